/*
 * Starts SyncService at most once per calendar day, judged by the last stored sync time.
 */
package com.jalrizo.carplay.server.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.jalrizo.carplay.server.service.SyncService;
import com.jalrizo.log.DriveKitLogger;

public final class SyncScheduler {
    public static void requestSync(Context context) {
        long syncTime = SettingsCache.getSyncTime(context.getApplicationContext());
        if (DateUtils.isSameDay(syncTime, System.currentTimeMillis())) {
            DriveKitLogger.debug("SyncUtil", "today has already sync");
        } else {
            // The time is stored before the service starts, so the day counts as synced even if
            // the service later fails.
            SettingsCache.updateSyncTime(context.getApplicationContext());

            Intent intent = new Intent();
            intent.putExtra("request_code", 1);
            intent.putExtra("max_retry_count", 2);
            intent.putExtra("retry_time", -1);
            // An explicit component means only SyncService receives this intent.
            intent.setComponent(new ComponentName(context, SyncService.class));
            context.startService(intent);
        }
    }
}
