/*
 * Runs a white-list update on IntentService's worker thread for each queued intent. When the
 * update fails, it may schedule a retry alarm that redelivers the same intent. The retry count is
 * carried in the intent's retry_time extra and bounded by max_retry_count, which defaults to 2.
 */
package com.jalrizo.carplay.server.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalrizo.carplay.server.net.WhiteListLoader;
import com.jalrizo.carplay.server.util.DateUtils;
import com.jalrizo.log.DriveKitLogger;

public class SyncService extends IntentService {

    public SyncService() {
        super("sync");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        DriveKitLogger.debug("Sync", "Handle Intent: " + intent);
        boolean update = WhiteListLoader.getInstance().updateWhiteList(getApplicationContext());
        // Nothing is scheduled when the update succeeds.
        if (!update) {
            Context applicationContext = getApplicationContext();
            long current = System.currentTimeMillis();
            Intent nextIntent;
            if (intent == null) {
                nextIntent = null;
            } else {
                int maxRetryCount = intent.getIntExtra("max_retry_count", 2);
                int currentRetryCount = intent.getIntExtra("retry_time", 0);
                DriveKitLogger.debug("AlarmUtil", "current retry time: " + currentRetryCount);
                // Trace with the defaults: a retry_time of 0 becomes 1 and is written back into
                // the intent, while a value of 2 or more, or below -1, ends the retries.
                if (currentRetryCount < -1 || currentRetryCount >= maxRetryCount) {
                    nextIntent = null;
                } else {
                    intent.putExtra("retry_time", ++currentRetryCount);
                    nextIntent = intent;
                }
            }

            if (nextIntent == null) {
                DriveKitLogger.debug("AlarmUtil", "next intent is null and cannot retry again");
            } else {

                // This reads the count after the increment. With max 2, a count of 1 gives a
                // random share of DateUtils.getRemindDayTimeInMillis(), while a count of 2 gives
                // -1 and no alarm, so the defaults allow a single retry.
                int maxRetryCount = intent.getIntExtra("max_retry_count", 2);
                int currentRetryCount = intent.getIntExtra("retry_time", maxRetryCount);

                long interval;
                if (currentRetryCount >= maxRetryCount) {
                    interval = -1L;
                } else {
                    // The long division happens before the multiplication by Math.random(), and
                    // the cast truncates, so a result below one millisecond becomes 0 and no alarm
                    // is set.
                    interval = (long) (DateUtils.getRemindDayTimeInMillis()
                            / (maxRetryCount - currentRetryCount) * Math.random());
                }

                if (interval <= 0) {
                    DriveKitLogger.debug("AlarmUtil", "next interval time < 0: " + nextIntent);
                } else {
                    long alarmTime = current + interval;
                    // An alarm that would fall on a different day, as judged by
                    // DateUtils.isSameDay, is dropped rather than scheduled.
                    if (!DateUtils.isSameDay(current, alarmTime)) {
                        DriveKitLogger.debug("AlarmUtil", "alarm time is not same day with current time: [" + current + " - " + alarmTime + "]");
                    } else {
                        AlarmManager alarmManager = (AlarmManager) applicationContext.getApplicationContext()
                                .getSystemService(ALARM_SERVICE);
                        int requestCode = nextIntent.getIntExtra("request_code", 0);
                        PendingIntent pendingIntent = PendingIntent.getService(applicationContext.getApplicationContext(),
                                requestCode, nextIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                        // The request_code extra (default 0) serves as the request code, and
                        // cancelling first replaces any pending alarm with a matching intent;
                        // RTC_WAKEUP fires even while the device sleeps.
                        alarmManager.cancel(pendingIntent);
                        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
                        DriveKitLogger.debug("AlarmUtil", "next alarm time[" + DateUtils.format(alarmTime, "yyyy-MM-dd HH:mm:ss")
                                + "] current:[" + DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "] " +
                                interval);

                    }
                }
            }
        }

    }
}
