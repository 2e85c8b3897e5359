/*
 * Reads and writes boolean flags in the private "drivekit" SharedPreferences file; the methods are
 * static, so the lazily built singleton carries no state.
 */
package com.jalrizo.carplay.helper;

import android.content.Context;
import android.content.SharedPreferences;

public final class DriveKitPrefs {

  public static DriveKitPrefs instance;

  public static synchronized DriveKitPrefs getInstance() {
    if (instance == null) {
      instance = new DriveKitPrefs();
    }

    return instance;
  }

  private static SharedPreferences getPrefs(Context context) {
    return context.getSharedPreferences("drivekit", Context.MODE_PRIVATE);
  }

  public static void saveFlag(String flagName, boolean enabled, Context context) {
    // apply() updates memory at once and writes to disk in the background.
    getPrefs(context).edit().putBoolean(flagName, enabled).apply();
  }

  public static Boolean loadFlag(String flagName, Context context) {
    // A flag never saved reads as true.
    return getPrefs(context).getBoolean(flagName, true);
  }

  private DriveKitPrefs() {}

}
