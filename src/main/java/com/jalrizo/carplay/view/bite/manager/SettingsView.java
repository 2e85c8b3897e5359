/*
 * Calls a settings presenter makes on its screen: summary text or resource, switch state, and
 * whether launching is enabled.
 */
package com.jalrizo.carplay.view.bite.manager;

import com.jalrizo.carplay.view.bite.presenter.ViewContract;

public interface SettingsView extends ViewContract {
    void setSummaryRes(int resId);
    void setSummary(String summary);
    void setSwitchChecked(boolean checked);
    void setLaunchEnabled(boolean enabled);
}
