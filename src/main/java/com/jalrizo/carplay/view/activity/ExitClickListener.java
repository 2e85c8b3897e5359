/*
 * Stops the drive service when its helper exists, sends a Bundle with "quite" set to true through
 * the application, then finishes the navigation activity.
 */
package com.jalrizo.carplay.view.activity;

import android.os.Bundle;
import android.view.View;

import com.jalrizo.carplay.view.DriveKitApplication;

final class ExitClickListener implements View.OnClickListener {
    final DriveKitNavigationAty navigationActivity;

    ExitClickListener(DriveKitNavigationAty navigationActivity) {
        this.navigationActivity = navigationActivity;
    }

    @Override
    public final void onClick(View v) {
        if (this.navigationActivity.serviceUtil != null) {
            this.navigationActivity.serviceUtil.quitService();
        }
        // The Bundle is sent even when no service helper was attached.
        Bundle b = new Bundle();
        b.putBoolean("quite", true);
        DriveKitApplication.getInstance().dispatchBundle(b);
        this.navigationActivity.finish();
    }
}
