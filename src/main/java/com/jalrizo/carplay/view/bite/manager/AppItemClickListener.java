/*
 * Forwards a tap on an app row to the presenter's selectApp, passing the presenter's own adapter
 * as the list to scan.
 */
package com.jalrizo.carplay.view.bite.manager;

import android.view.View;

import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;

final class AppItemClickListener implements View.OnClickListener {
    final NavigationDriveItem item;
    final AppItemCell owner;

    AppItemClickListener(AppItemCell owner, NavigationDriveItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        this.owner.owner.selectApp(this.owner.owner.adapter, this.item);
    }
}
