/*
 * Closes the settings activity when its bound view is clicked, and holds no other state.
 */
package com.jalrizo.carplay.view.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final DriveKitSettingAty settingsActivity;

    FinishClickListener(DriveKitSettingAty settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View v) {
        this.settingsActivity.finish();
    }
}
