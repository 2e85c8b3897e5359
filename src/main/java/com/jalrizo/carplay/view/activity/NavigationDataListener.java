/*
 * Receives built navigation items and swaps them into the activity's adapter.
 */
package com.jalrizo.carplay.view.activity;

import com.jalrizo.carplay.view.bite.presenter.DataListener;
import com.jalrizo.carplay.view.bite.model.DriveItemData;
import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;

final class NavigationDataListener implements DataListener<NavigationDriveItem, NavigationDriveItem.TYPE> {
    final DriveKitNavigationAty navigationActivity;

    NavigationDataListener(DriveKitNavigationAty navigationActivity) {
        this.navigationActivity = navigationActivity;
    }

    @Override
    public final void onDataReady(DriveItemData<NavigationDriveItem, NavigationDriveItem.TYPE> data) {
        // Clear, add and refresh run in that order, so the grid shows only the new list rather
        // than appending it to the old items.
        this.navigationActivity.adapterManager.clear();
        this.navigationActivity.adapterManager.addAll(data.getDatas());
        this.navigationActivity.adapterManager.refresh();
    }
}
