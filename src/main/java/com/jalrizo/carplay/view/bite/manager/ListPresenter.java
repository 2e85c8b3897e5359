/*
 * Drives the settings RecyclerView. onInit registers one cell per item class and a vertical
 * layout, replaceItems swaps the whole data set, and selectApp moves the check mark between app
 * rows while mirroring the chosen package in the view's summary. Cells reach back into this
 * presenter for the view and the adapter, and they use toBgType to turn an item's numeric
 * background index into a row style.
 */
package com.jalrizo.carplay.view.bite.manager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrizo.carplay.view.DriveKitApplication;
import com.jalrizo.carplay.view.bite.presenter.BaseRecyclerPresenter;
import com.jalrizo.carplay.view.bite.model.Description;
import com.jalrizo.carplay.view.bite.model.MoreItem;
import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;
import com.jalrizo.carplay.view.bite.model.Params;
import com.jalrizo.carplay.view.bite.model.SettingDriveItem;
import com.jalrizo.carplay.view.widget.adapter.CellList;

import java.util.Iterator;
import java.util.List;

import mitara.drive.widget.Factory;

public final class ListPresenter extends BaseRecyclerPresenter<SettingsView, RecyclerView> {
    // Maps an item's background index to the widget background type.
    static Factory.TYPE toBgType(int bgRes) {
        Factory.TYPE bgType;
        // For example, 0 gives TOP, 1 gives MIDDLE, 2 gives BOTTOM, and 3 or any other value gives
        // SINGLE.
        switch (bgRes) {
            case 0:
                bgType = Factory.TYPE.TOP;
                break;
            case 1:
                bgType = Factory.TYPE.MIDDLE;
                break;
            case 2:
                bgType = Factory.TYPE.BOTTOM;
                break;
            default:
                bgType = Factory.TYPE.SINGLE;
                break;
        }
        return bgType;
    }

    @Override
    protected final void onInit() {
        // Each data class is paired with the cell prototype that renders it, and Params rows use
        // the cell that Params itself supplies.
        addItemType(SettingDriveItem.class, new SettingSwitchItem(this));
        addItemType(NavigationDriveItem.class, new AppItemCell(this));
        addItemType(MoreItem.class, new MoreItemCell(this));
        addItemType(Description.class, new DescriptionCell(this));
        addItemType(Params.class, Params.getRcyItem());
        // Turns off the overscroll glow on this list.
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A LinearLayoutManager given no orientation lays rows out vertically.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(DriveKitApplication.getInstance()));
    }

    public final void replaceItems(List<Object> items) {
        this.adapter.clear();
        this.adapter.addAll(items);
        this.adapter.refresh();
    }

    /**
     * The scan stops at the first checked app row. If the tapped item is that row, nothing
     * changes. Otherwise the tapped item is checked, the old row is cleared and the summary is
     * updated. The list is refreshed in either case.
     */
    public final void selectApp(CellList cellList, NavigationDriveItem navigationItem) {
        NavigationDriveItem lastSelected = null;
        Iterator<Object> it = cellList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object object = it.next();
            if ((object instanceof NavigationDriveItem) && ((NavigationDriveItem) object).isSelected()) {
                lastSelected = (NavigationDriveItem) object;
                break;
            }
        }
        if (navigationItem != lastSelected) {
            getView().setSummary(navigationItem.getApplicationInfo().packageName);
            navigationItem.setIsSelected(true);
            if (lastSelected != null) {
                lastSelected.setIsSelected(false);
            }
        }
        cellList.refresh();
    }
}
