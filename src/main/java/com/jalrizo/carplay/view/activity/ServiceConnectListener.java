/*
 * Once the drive service connects, attaches its helper to the activity and then asks the activity
 * to rebuild its content.
 */
package com.jalrizo.carplay.view.activity;

import com.jalrizo.carplay.server.DriveServiceUtil;

final class ServiceConnectListener implements DriveServiceUtil.ConnectListener {
    final DriverKitBaseAty activity;

    ServiceConnectListener(DriverKitBaseAty activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnect() {
        DriverKitBaseAty.attachServiceUtil(this.activity);
        this.activity.refreshContent();
    }
}
