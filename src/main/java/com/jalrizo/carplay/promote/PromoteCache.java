/*
 * Keeps the show_promote flag in a static in-memory map backed by DriveKitPrefs: the first read
 * loads it, defaulting to true, and writes update both the map and the preferences.
 */
package com.jalrizo.carplay.promote;

import com.jalrizo.carplay.helper.DriveKitPrefs;
import com.jalrizo.carplay.view.DriveKitApplication;

import java.util.HashMap;
import java.util.Map;

public final class PromoteCache {

  private static final Map<String, Boolean> flagDefaults = new HashMap<>();
  static {
    flagDefaults.put("audo_launch_target", false);
  }
  private static final Map<String, Object> cache = new HashMap<>();

  public static boolean getShowPromote() {
    Boolean showPromote = getCachedValue("show_promote");
    if (showPromote == null) {
      showPromote = DriveKitPrefs.getInstance()
          .loadFlag("show_promote", DriveKitApplication.getInstance());
      // Cached so later reads skip SharedPreferences.
      cache.put("show_promote", showPromote);
    }
    return showPromote;
  }

  public static void setShowPromote(boolean show) {
    cache.put("show_promote", show);
    DriveKitPrefs
        .getInstance()
        .saveFlag("show_promote", show, DriveKitApplication.getInstance());
  }

  private static <T> T getCachedValue(String key) {
    T value = null;

    try {
      // Returns null for a missing key; the unchecked cast to T is erased, so a wrong type would
      // surface at the caller.
      value = (T) cache.get(key);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return value;
  }

}
