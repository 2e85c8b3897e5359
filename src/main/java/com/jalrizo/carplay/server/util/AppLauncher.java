/*
 * Brings a target app to the front. It finds the package used most recently in the last hour from
 * usage stats and returns at once if that package is already the target. Otherwise it starts the
 * target's launcher activity. The result is the package that is in front or was started, or null
 * when nothing could be launched.
 */
package com.jalrizo.carplay.server.util;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.jalrizo.log.DriveKitLogger;

import java.util.List;

public final class AppLauncher {

    public static String getSupportPkg() {
        return "com.jalrizo.carplay";
    }

    public static String launchApp(Context context, String appTarget, String appTargetDefault) {
        String retPkgName = null;
        // A non-empty appTarget wins; for example, appTarget "" with appTargetDefault "a.b" makes
        // targetPkg "a.b".
        String targetPkg = TextUtils.isEmpty(appTarget) ? appTargetDefault : appTarget;
        String topAty = null;
        if (context == null) {
            DriveKitLogger.debug("AtyServerUtil", "context is null and cannot got top aty");
        } else {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getApplicationContext()
                    .getSystemService(Context.USAGE_STATS_SERVICE);
            if (usageStatsManager != null) {
                long now = System.currentTimeMillis();
                // the most recently used package within the last hour
                List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                        now - 3600000L, now);
                // A null or empty result leaves topAty null, so the launch path below always runs.
                if (stats != null && stats.size() > 0) {
                    int latest = 0;
                    // Keeps the index with the largest last-used time, and ties keep the earlier
                    // entry; for example, times [5, 9, 9] give latest 1.
                    for (int i = 0; i < stats.size(); i++) {
                        if (stats.get(i).getLastTimeUsed() > stats.get(latest).getLastTimeUsed()) {
                            latest = i;
                        }
                    }
                    DriveKitLogger.debug("AtyServerUtil", "top aty:  " + stats.get(latest).getPackageName());
                    topAty = stats.get(latest).getPackageName();
                }
            }
        }
        DriveKitLogger.debug("AtyServerUtil", "start aty: " + topAty + " - " + targetPkg);
        // The target is already in front, so nothing is started and its name is returned as if it
        // had been launched.
        if (topAty != null && targetPkg != null && targetPkg.equals(topAty)) {
            return targetPkg;
        }

        ComponentName launchComponentName = null;
        if (!TextUtils.isEmpty(targetPkg) && context != null) {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mainIntent.setPackage(targetPkg);
            List<ResolveInfo> resolveInfos = context.getApplicationContext().getPackageManager()
                    .queryIntentActivities(mainIntent, 0);
            if (resolveInfos != null && resolveInfos.size() > 0) {
                // Only the first launcher activity the package manager resolves is used.
                launchComponentName = new ComponentName(targetPkg, resolveInfos.get(0).activityInfo.name);
            }
        } else {
            DriveKitLogger.debug("AtyServerUtil",
                    "pkg name is null or context is null, cannot got target comnpname: " + context + " - " + targetPkg);
        }
        if (launchComponentName != null) {
            Intent launchIntent = new Intent();
            launchIntent.setComponent(launchComponentName);
            // NEW_TASK is required because the context may not be an activity, for example a
            // service or the application context.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launchIntent);
            DriveKitLogger.debug("AtyServerUtil", "launch aty:  " + launchComponentName);
            retPkgName = launchComponentName.getPackageName();
        }
        return retPkgName;
    }
}
