/*
 * View contract that the navigation presenter calls for the service helper, app reloads and
 * promote visibility.
 */
package com.jalrizo.carplay.view.bite.manager;

import com.jalrizo.carplay.server.DriveServiceUtil;
import com.jalrizo.carplay.view.bite.presenter.BaseView;

public interface NavigationView extends BaseView {
    DriveServiceUtil getServiceUtil();

    void reloadApps();

    void setPromoteVisible(boolean visible);
}
