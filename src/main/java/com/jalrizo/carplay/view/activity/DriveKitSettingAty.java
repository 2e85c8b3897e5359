/*
 * Keeps the auto-launch choices in the bound drive service and mirrors them in a list.
 * refreshContent reads the stored switch state and target, hands them to SettingPresenter and
 * starts loading. The presenter's callbacks then come back through the SettingsView methods, which
 * either write to serviceUtil or reload the list. Every path uses serviceUtil, so these methods
 * need the service to be connected.
 */
package com.jalrizo.carplay.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.helper.UpdateChecker;
import com.jalrizo.carplay.navigation.NavigationItemManager;
import com.jalrizo.carplay.view.bite.manager.ListPresenter;
import com.jalrizo.carplay.view.bite.manager.ServiceProvider;
import com.jalrizo.carplay.view.bite.manager.SettingPresenter;
import com.jalrizo.carplay.view.bite.manager.SettingsView;
import com.jalrizo.carplay.view.widget.Title;

/**
 * Settings screen: the auto-launch switch, the launch target among the apps, update check and
 * feedback.
 */
public class DriveKitSettingAty extends DriverKitBaseAty implements SettingsView, ServiceProvider {

    ListPresenter settingAdapterHelper;
    private SettingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Title title = (Title) findViewById(R.id.title);
        title.setBackButtonListener(new FinishClickListener(this));
        // INVISIBLE rather than GONE hides the settings button on this screen while keeping its
        // space in the title.
        findViewById(R.id.btn_setting).setVisibility(View.INVISIBLE);

        settingAdapterHelper = new ListPresenter();
        settingAdapterHelper.init((RecyclerView) findViewById(R.id.list), this);
        presenter = new SettingPresenter();
        presenter.setView(this);
        presenter.addTypeListener(new SettingDataListener(this));
    }

    @Override
    protected void refreshContent() {
        reload(serviceUtil.isAutoLaunchAllowed());
    }

    /**
     * Takes the switch state as a parameter so setSwitchChecked can redraw with the new state. The
     * target is always read from the service.
     */
    private void reload(boolean autoLaunch) {
        presenter.setSelection(autoLaunch, serviceUtil.getAutoLaunchTarget());
        presenter.startLoading(this);
    }

    @Override
    public void setLaunchEnabled(boolean enabled) {
        // Only this method stores the switch; setSwitchChecked redraws the list without persisting
        // anything.
        serviceUtil.setAllowedAutoLaunch(enabled);
    }

    /** Shows the app rows while the switch is on, hides them while it is off. */
    @Override
    public void setSwitchChecked(boolean checked) {
        reload(checked);
    }

    /** The chosen app row's package becomes the launch target. */
    @Override
    public void setSummary(String summary) {
        serviceUtil.setSelectedLaunchTarget(summary);
    }

    /** Flag 0 is the check update row, flag 1 the question feedback row. */
    @Override
    public void setSummaryRes(int flag) {
        // Flags other than 0 and 1 do nothing.
        if (flag == 0) {
            UpdateChecker.checkForUpdate(this, true);
        } else if (flag == 1) {
            // The mailto: uri carries no address, so the recipient is left empty. The subject is
            // the app name, a space, then the version name.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_ch_name) + " "
                    + NavigationItemManager.getInstance().getAppVersionName());
            startActivity(intent);
        }
    }
}
