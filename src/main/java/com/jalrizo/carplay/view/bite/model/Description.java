/*
 * Text-plus-margins holder. The string resource is resolved at construction, and up to four
 * margins become pixel sizes, with -1 meaning unset.
 */
package com.jalrizo.carplay.view.bite.model;

import com.jalrizo.carplay.view.DriveKitApplication;

public class Description {
    private String mDescription;
    private final int[] mMargin;

    public Description(int description) {
        mMargin = new int[4];
        mMargin[0] = -1;
        mMargin[1] = -1;
        mMargin[2] = -1;
        mMargin[3] = -1;
        mDescription = DriveKitApplication.getInstance().getResources().getString(description);
    }


    public Description(int description, int... margins) {
        this(description);
        if (null == margins || margins.length == 0) return;
        int i = 0;
        for (int x : margins) {
            // Each positive value is a dimension resource id turned into pixels, and zero or
            // negative stays -1. For example, (0, a dimen id) keeps slot 0 at -1 and fills slot 1
            // from the dimension.
            mMargin[i++] = x > 0 ? DriveKitApplication.getInstance().getResources().getDimensionPixelSize(x) : -1;
            // Stops after four values, so any extra margins are ignored.
            if (i >= mMargin.length) break;
        }
    }

    public String getDescription() {
        return mDescription;
    }

    public int[] getMargin() {
        return mMargin;
    }

}
