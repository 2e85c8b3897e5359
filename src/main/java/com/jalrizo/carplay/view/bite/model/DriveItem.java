/*
 * Gives each drive entry a way to start another installed app's launcher activity from the
 * application context.
 */
package com.jalrizo.carplay.view.bite.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.jalrizo.carplay.view.DriveKitApplication;

/**
 * Base of the drive entries: opens the launcher activity of an installed package.
 */
public abstract class DriveItem {

    protected void openApp(PackageInfo packageInfo) {
        Context context = DriveKitApplication.getInstance();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);
        if (intent != null) {
            // NEW_TASK is needed because the start comes from the Application, not from an
            // Activity. When there is no launch intent, because the package is gone or has no
            // launcher, nothing happens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
