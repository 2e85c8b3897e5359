/*
 * Builds the item list for the navigation grid and manages the promote dialog. buildItemData
 * places two Params entries sized by R.dimen.nine before the app items and one after them. The
 * apps come from the service's white lists, map packages first and music packages second.
 * assignBackgrounds pads them to an even count and picks each cell's grid background. showPromote
 * and dismissPromote share the promoteDialog field.
 */
package com.jalrizo.carplay.view.bite.manager;

import android.support.v4.app.FragmentManager;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.navigation.NavigationItemManager;
import com.jalrizo.carplay.promote.PromoteCache;
import com.jalrizo.carplay.view.DriveKitApplication;
import com.jalrizo.carplay.view.bite.presenter.BaseItemPresenter;
import com.jalrizo.carplay.view.bite.model.DriveItemData;
import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;
import com.jalrizo.carplay.view.bite.model.Params;
import com.jalrizo.carplay.view.fragment.PromoteDialog;
import com.jalrizo.log.DriveKitLogger;

import java.util.ArrayList;
import java.util.List;

public final class NavigationPresenter extends BaseItemPresenter<NavigationView> {
    /**
     * Holds the dialog opened by showPromote until dismissPromote dismisses it and clears the
     * field.
     */
    private PromoteDialog promoteDialog;

    @Override
    protected final DriveItemData buildItemData(int showType) {
        List<Object> items = new ArrayList<>();
        items.add(new Params(DriveKitApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.nine)));
        items.add(new Params(DriveKitApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.nine)));
        List<NavigationDriveItem> appItems = getApps();
        assignBackgrounds(appItems);
        items.addAll(appItems);
        items.add(new Params(DriveKitApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.nine)));
        return new DriveItemData<>(items, NavigationDriveItem.TYPE.ALL, showType);
    }

    private List<NavigationDriveItem> getApps() {
        List mapPackages = null;
        List musicPackages = null;
        // Without a service helper, both package lists stay null and are passed to
        // NavigationItemManager as null.
        if (getView().getServiceUtil() != null) {
            List<List<String>> whiteApps = getView().getServiceUtil().getWhiteApps();
            // Index 0 of the white lists holds map packages, and index 1 holds music packages.
            mapPackages = whiteApps.get(0);
            musicPackages = whiteApps.get(1);
        }
        List<NavigationDriveItem> apps = new ArrayList<>();
        apps.addAll(NavigationItemManager.getInstance().buildMapItems(mapPackages));
        apps.addAll(NavigationItemManager.getInstance().buildMusicItems(musicPackages));
        return apps;
    }

    // Pads the list to an even count and gives each cell the grid background for its position.
    private static void assignBackgrounds(List<NavigationDriveItem> apps) {
        int resource;
        if (apps != null) {
            int size = apps.size();
            if (size != 0) {
                // An odd count gets a NULL-type placeholder so that every row has two cells; for
                // example, 3 apps become 4 cells.
                int odd = size % 2;
                if (odd == 1) {
                    size++;
                    apps.add(new NavigationDriveItem(null, NavigationDriveItem.TYPE.NULL));
                }
                // Even indices form the left column and odd indices the right; with 4 cells there
                // are only top and bottom rows.
                boolean hasMiddle = size > 4;
                boolean hasBottom = size > 2;
                for (int i = 0; i < size; i++) {
                    if (i == 0) {
                        // Two cells use the single-row pair sin_gride_left and sin_gride_right,
                        // while 4 or more cells start with the top pair.
                        resource = size <= 2 ? R.drawable.sin_gride_left : R.drawable.mut_gride_top_left;
                    } else if (i == 1) {
                        resource = size == 2 ? R.drawable.sin_gride_right : R.drawable.mut_gride_top_right;
                    } else {
                        boolean isOdd = i % 2 == 1;
                        // With 6 cells, indices 2 and 3 get the middle pair and 4 and 5 the bottom
                        // pair; with 4 cells, indices 2 and 3 get the bottom pair.
                        if (isOdd && hasMiddle && i != size - 1) {
                            resource = R.drawable.mut_gride_middle_right;
                        } else if (isOdd && hasBottom && i == size - 1) {
                            resource = R.drawable.mut_gride_bottom_right;
                        } else if (!isOdd && hasMiddle && i < size - 2) {
                            resource = R.drawable.mut_gride_middle_left;
                        } else if (!isOdd && hasBottom && i >= size - 2) {
                            resource = R.drawable.mut_gride_bottom_left;
                        } else {
                            // The fallback only logs and keeps -1, which the check below skips.
                            DriveKitLogger.debug("Log_App", "no background resuouce: " + i + "  " + size);
                            resource = -1;
                        }
                    }
                    if (resource > 0) {
                        apps.get(i).setBgRes(resource);
                    }
                }
            }
        }
    }

    public final void showPromote(FragmentManager fragmentManager) {
        // The dialog shows only when PromoteCache allows it and a FragmentManager is given, and
        // each call creates a new dialog and overwrites the field.
        if (PromoteCache.getShowPromote() && fragmentManager != null) {
            this.promoteDialog = new PromoteDialog();
            this.promoteDialog.setListener(new PromoteListener(this));
            this.promoteDialog.show(fragmentManager, "promote");
        }
    }

    public final void dismissPromote() {
        if (this.promoteDialog != null) {
            this.promoteDialog.dismiss();
            this.promoteDialog = null;
        }
    }
}
