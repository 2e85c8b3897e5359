/*
 * Grid cell for one navigation app. createItemView builds the DriveCell, bind fills it from a
 * NavigationDriveItem and wires an AppSelectListener, and selfBuild makes a fresh holder for the
 * same activity. createItemView must run before bind, because bind writes through the cell that
 * createItemView stores.
 */
package com.jalrizo.carplay.view.activity;

import android.view.View;

import com.jalrizo.carplay.view.DriveKitApplication;
import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;
import com.jalrizo.carplay.view.widget.DriveCell;
import com.jalrizo.carplay.view.widget.adapter.BaseCell;

final class NavigationCellHolder extends BaseCell {
    private DriveCell cell;
    final DriveKitNavigationAty navigationActivity;

    NavigationCellHolder(DriveKitNavigationAty navigationActivity) {
        this.navigationActivity = navigationActivity;
    }

    @Override
    public final void bind(Object data, int position, int count) {
        NavigationDriveItem item = (NavigationDriveItem) data;
        // Padding placeholders keep their slot in the grid but show nothing and accept no taps.
        if (item.getType() == NavigationDriveItem.TYPE.NULL) {
            this.cell.setContentHidden(true);
            this.cell.setEnabled(false);
        } else {
            this.cell.setContentHidden(false);
            this.cell.setIcon(item.getApplicationInfo());
            this.cell.setTitle(item.getAppName());
            this.cell.setEnabled(true);
        }
        // A zero background index leaves the cell with whatever background it already has.
        if (item.getBgRes() > 0) {
            this.cell.setBackgroundResource(item.getBgRes());
        }
        this.cell.setOnClickListener(new AppSelectListener(this, item));
    }

    @Override
    public final View createItemView() {
        this.cell = new DriveCell(DriveKitApplication.getInstance());
        return this.cell;
    }

    @Override
    public final BaseCell selfBuild() {
        return new NavigationCellHolder(this.navigationActivity);
    }
}
