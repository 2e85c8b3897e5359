/*
 * Opens the settings screen from the navigation activity with an explicit Intent aimed at
 * DriveKitSettingAty.
 */
package com.jalrizo.carplay.view.activity;

import android.content.Intent;
import android.view.View;

final class OpenSettingsListener implements View.OnClickListener {
    final DriveKitNavigationAty navigationActivity;

    OpenSettingsListener(DriveKitNavigationAty navigationActivity) {
        this.navigationActivity = navigationActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        // The activity serves as the Context, so no new-task flag is needed.
        intent.setClass(this.navigationActivity, DriveKitSettingAty.class);
        this.navigationActivity.startActivity(intent);
    }
}
