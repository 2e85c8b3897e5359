package com.jalrizo.carplay.view.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jalrizo.carplay.server.DriveServiceUtil;

/**
 * Binds the drive service while the screen lives. The service util is handed out only once the
 * service is connected.
 */
public abstract class DriverKitBaseAty extends FragmentActivity {

    private DriveServiceUtil boundUtil;
    DriveServiceUtil serviceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boundUtil = DriveServiceUtil.create(new ServiceConnectListener(this));
        boundUtil.bind(this);
    }

    static void attachServiceUtil(DriverKitBaseAty activity) {
        activity.serviceUtil = activity.boundUtil;
    }

    public DriveServiceUtil getServiceUtil() {
        return serviceUtil;
    }

    /** Reloads what the screen shows; called once the service is connected. */
    protected abstract void refreshContent();

    @Override
    protected void onDestroy() {
        boundUtil.unbind(this);
        serviceUtil = null;
        super.onDestroy();
    }
}
