/*
 * Launcher entry wrapping an installed package's PackageInfo with a TYPE category, a selection
 * flag and a background value. The label comes from the application's PackageManager, opening goes
 * through the inherited openApp, and items sort by first install time.
 */
package com.jalrizo.carplay.view.bite.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.jalrizo.carplay.view.DriveKitApplication;

public class NavigationDriveItem extends DriveItem implements Comparable<NavigationDriveItem> {
    public static enum TYPE {
        CONTACT, MAP, MUSIC, ALL, NULL
    }

    private PackageInfo mPackageInfo;
    private boolean mIsSelected;
    private int mBgRes;
    private TYPE mType;

    {
        // Instance initializer: every item starts with background value 1 until setBgRes changes
        // it.
        mBgRes = 1;
    }

    public NavigationDriveItem(PackageInfo packageInfo, TYPE type) {
        this(packageInfo, type, false);
    }

    public NavigationDriveItem(PackageInfo packageInfo, TYPE type, boolean isSelected) {
        mIsSelected = isSelected;
        mPackageInfo = packageInfo;
        mType = type;
    }

    public String getAppName() {
        // Loads the label from the package manager on each call; the package info must carry
        // applicationInfo.
        return mPackageInfo.applicationInfo.loadLabel(DriveKitApplication.getInstance().getPackageManager()).toString();
    }

    public long getInstallTime() {
        return mPackageInfo.firstInstallTime;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    public void setBgRes(int bgRes) {
        mBgRes = bgRes;
    }

    public int getBgRes() {
        return mBgRes;
    }

    public void openApp() {
        openApp(mPackageInfo);
    }

    @Override
    public int compareTo(NavigationDriveItem another) {
        // Oldest install first. Long.compare gives the sign directly, so two long times are never
        // subtracted.
        return Long.compare(this.getInstallTime(), another.getInstallTime());
    }

    public ApplicationInfo getApplicationInfo() {
        return mPackageInfo.applicationInfo;
    }

    public TYPE getType() {
        return mType;
    }
}
