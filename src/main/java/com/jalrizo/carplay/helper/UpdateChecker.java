/*
 * Runs an APK update check from an activity, throttled to calls more than 300 ms apart, with MD5
 * checking, RealUrlInterrupt registered before and UpdateTimeInterrupt after.
 */
package com.jalrizo.carplay.helper;

import android.app.Activity;

import com.jalrizo.carplay.R;
import com.jalrizo.log.DriveKitLogger;
import com.jalrizo.updater.ApkUpdater;
import com.jalrizo.updater.interrupt.RealUrlInterrupt;
import com.jalrizo.updater.interrupt.UpdateTimeInterrupt;

public final class UpdateChecker {

  private static long lastCheckTime = 0;

  public static void checkForUpdate(Activity activity, boolean hint) {
    // Ignore update requests arriving within 300 ms of the previous one
    boolean allowDue = ((System.currentTimeMillis() - lastCheckTime) > 300);
    // Refreshed even on a rejected call, so calls arriving every 200 ms keep being rejected until
    // a gap over 300 ms occurs.
    lastCheckTime = System.currentTimeMillis();

    if (!allowDue) {
      DriveKitLogger.error("VersionUtil", "reject update event");
      return;
    }

    // The JVM property drivekit.update.url points the check at another server.
    ApkUpdater updater = new ApkUpdater(activity,
        System.getProperty("drivekit.update.url", "https://updates.example/config/drivekit.json"), hint,
        activity.getString(R.string.app_ch_name), 2770678L);
    updater.setIsCheckMd5(true);
    updater.setVerisonMessage(R.string.check_update_message);
    updater.registerBeforeInterrupt(new RealUrlInterrupt());
    updater.registerAfterInterrupt(new UpdateTimeInterrupt());
    updater.checkUpdate();
  }

}
