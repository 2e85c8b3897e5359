/*
 * Builds the settings list in this order: a Params entry, the self_launch switch and its tips, the
 * candidate app rows while the switch is on, then the version and feedback rows. setSelection
 * stores the switch state and the saved package that the next build reads, so call it before the
 * list is rebuilt. App rows come from the service's map and music white lists.
 */
package com.jalrizo.carplay.view.bite.manager;

import android.text.TextUtils;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.navigation.NavigationItemManager;
import com.jalrizo.carplay.view.DriveKitApplication;
import com.jalrizo.carplay.view.bite.presenter.BaseItemPresenter;
import com.jalrizo.carplay.view.bite.model.Description;
import com.jalrizo.carplay.view.bite.model.DriveItemData;
import com.jalrizo.carplay.view.bite.model.MoreItem;
import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;
import com.jalrizo.carplay.view.bite.model.Params;
import com.jalrizo.carplay.view.bite.model.SettingDriveItem;

import java.util.ArrayList;
import java.util.List;

public final class SettingPresenter extends BaseItemPresenter<ServiceProvider> {
    private final int modeNone = 0;
    private final int modeSelf = 1;
    /**
     * By default the switch is off and no package is chosen until setSelection is called.
     */
    private boolean autoLaunchEnabled = false;
    private String selectedPackage = "";

    @Override
    protected final DriveItemData buildItemData(int showType) {
        List<Object> items = new ArrayList<>();
        items.add(new Params(DriveKitApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.nine)));
        items.add(SettingDriveItem.Builder.from(R.string.self_launch).key("audo_launch_target").margin(-1, R.dimen.one_fore).open(this.autoLaunchEnabled).build());
        items.add(new Description(R.string.self_launch_tips, R.dimen.three_zero, R.dimen.six, R.dimen.three_zero, R.dimen.two_zero));
        List<NavigationDriveItem> appItems = getAppItems();
        // The trailing Params entry is added only when app rows exist.
        if (appItems != null && appItems.size() > 0) {
            items.addAll(appItems);
            items.add(new Params(DriveKitApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.five)));
        }
        // Background indices 0 and 2 make these two rows the top and bottom of one group, and
        // their flags 0 and 1 are the values that MoreItemClickListener reports.
        items.add(MoreItem.from(R.string.check_update).description(NavigationItemManager.getInstance().getAppVersionName()).bgRes(0).margin(-1, R.dimen.six).flag(0).setShowArrow(false));
        items.add(MoreItem.from(R.string.question_feed_back).more(R.drawable.icon_more_selector).bgRes(2).flag(1).setShowArrow(true));
        return new DriveItemData<>(items, null, showType);
    }

    public final void setSelection(boolean autoLaunch, String selectedAppPkg) {
        this.autoLaunchEnabled = autoLaunch;
        this.selectedPackage = selectedAppPkg;
    }

    private List<NavigationDriveItem> getAppItems() {
        List<NavigationDriveItem> appItems = new ArrayList<>();
        // With the switch off, the list stays empty and nothing is selected.
        if (this.autoLaunchEnabled) {
            appItems.addAll(getApps());
            // A single row gets index 3, which toBgType maps to SINGLE. With two or more rows, the
            // first gets 0 and the last gets 2, and rows in between keep the index they already
            // had.
            if (appItems.size() == 1) {
                appItems.get(0).setBgRes(3);
            } else if (appItems.size() >= 2) {
                appItems.get(0).setBgRes(0);
                appItems.get(appItems.size() - 1).setBgRes(2);
            }
            if (appItems.size() > 0) {
                // If no package is saved, the first row is checked. If the saved package matches,
                // every row with that package is checked and the rest are cleared. If nothing
                // matches, row 0 is checked.
                if (TextUtils.isEmpty(this.selectedPackage)) {
                    appItems.get(0).setIsSelected(true);
                } else {
                    boolean selected = false;
                    for (NavigationDriveItem item : appItems) {
                        if (this.selectedPackage.equals(item.getApplicationInfo().packageName)) {
                            item.setIsSelected(true);
                            selected = true;
                        } else {
                            item.setIsSelected(false);
                        }
                    }
                    if (!selected) {
                        appItems.get(0).setIsSelected(true);
                    }
                }
            }
        }
        return appItems;
    }

    private List<NavigationDriveItem> getApps() {
        List mapPackages = null;
        List musicPackages = null;
        // Without a service helper attached, both package lists stay null.
        if (getView().getServiceUtil() != null) {
            List<List<String>> whiteApps = getView().getServiceUtil().getWhiteApps();
            mapPackages = whiteApps.get(0);
            musicPackages = whiteApps.get(1);
        }
        List<NavigationDriveItem> apps = new ArrayList<>();
        apps.addAll(NavigationItemManager.getInstance().buildMapItems(mapPackages));
        apps.addAll(NavigationItemManager.getInstance().buildMusicItems(musicPackages));
        return apps;
    }
}
