/*
 * Handles a tap on a navigation grid cell by launching the cell's app through the activity's
 * service helper, then showing the floating view.
 */
package com.jalrizo.carplay.view.activity;

import android.view.View;

import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;

final class AppSelectListener implements View.OnClickListener {
    final NavigationDriveItem item;
    final NavigationCellHolder owner;

    AppSelectListener(NavigationCellHolder owner, NavigationDriveItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Taps on padding placeholders, or taps made before a service helper is attached, do
        // nothing.
        if (this.item.getType() != NavigationDriveItem.TYPE.NULL && this.owner.navigationActivity.serviceUtil != null) {
            this.owner.navigationActivity.serviceUtil.launchTarget(this.item.getApplicationInfo().packageName);
            this.owner.navigationActivity.serviceUtil.showFlowView(true);
        }
    }
}
