/*
 * A BaseView that can also supply a DriveServiceUtil to callers.
 */
package com.jalrizo.carplay.view.bite.manager;

import com.jalrizo.carplay.server.DriveServiceUtil;
import com.jalrizo.carplay.view.bite.presenter.BaseView;

public interface ServiceProvider extends BaseView{
    DriveServiceUtil getServiceUtil();
}
