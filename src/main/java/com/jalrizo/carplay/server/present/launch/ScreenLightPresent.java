/*
 * Holds at most one screen wake lock, which turnOnScreenLight creates and acquires on first use
 * and releaseScreenLight drops, so calls must be paired.
 */
package com.jalrizo.carplay.server.present.launch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import com.jalrizo.carplay.server.present.base.BasePresent;
import com.jalrizo.log.DriveKitLogger;

public final class ScreenLightPresent extends BasePresent {

    public final static String TAG = "LaunchPresent";

    private PowerManager.WakeLock wakeLock;

    @SuppressLint("InvalidWakeLockTag")
    public final void turnOnScreenLight(Context context) {
        DriveKitLogger.debug(TAG, "light screen on: " + wakeLock);

        // If a lock is already held this call does nothing, so repeated calls still need only one
        // release.
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getApplicationContext()
                    .getSystemService(Context.POWER_SERVICE);

            // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and with no
            // timeout the lock holds until releaseScreenLight.
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "lightscreen");
            wakeLock.acquire();
        }
    }

    public final void releaseScreenLight() {
        DriveKitLogger.debug(TAG, "release light screen: " + wakeLock);
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }
}
