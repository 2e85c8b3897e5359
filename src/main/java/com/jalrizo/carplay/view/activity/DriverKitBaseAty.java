/*
 * Gives both screens their shared layout and title, binds the drive service in onCreate and
 * unbinds it in onDestroy. The bound util is kept in boundUtil. attachServiceUtil copies it into
 * serviceUtil, which the subclasses read, and refreshContent is where they start loading.
 */
package com.jalrizo.carplay.view.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.server.DriveServiceUtil;
import com.jalrizo.carplay.view.widget.Title;

/**
 * Binds the drive service while the screen lives. The service util is handed out only once the
 * service is connected.
 */
public abstract class DriverKitBaseAty extends FragmentActivity {

    private DriveServiceUtil boundUtil;
    /**
     * Package-private so the subclasses in this package read it directly; it is null while the
     * service is unconnected.
     */
    DriveServiceUtil serviceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both screens are the app's title over a list.
        setContentView(R.layout.activity_drive_kit);
        ((Title) findViewById(R.id.title)).setTitle(R.string.app_ch_name);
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
        // After destroy, getServiceUtil returns null again, as it did before the connection.
        serviceUtil = null;
        super.onDestroy();
    }
}
