/*
 * Forwards each finished settings item list, tagged only by NavigationDriveItem.TYPE, to the
 * settings activity's adapter helper through replaceItems.
 */
package com.jalrizo.carplay.view.activity;

import com.jalrizo.carplay.view.bite.presenter.DataListener;
import com.jalrizo.carplay.view.bite.model.DriveItemData;
import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;

final class SettingDataListener implements DataListener<Object, NavigationDriveItem.TYPE> {
    final DriveKitSettingAty settingsActivity;

    SettingDataListener(DriveKitSettingAty settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onDataReady(DriveItemData<Object, NavigationDriveItem.TYPE> data) {
        // The whole list is handed over at once, with no comparison against the old items here.
        this.settingsActivity.settingAdapterHelper.replaceItems(data.getDatas());
    }
}
