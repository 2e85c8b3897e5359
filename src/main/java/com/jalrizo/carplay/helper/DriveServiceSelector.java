/*
 * Decides once per process which drive service component to bind or start, from two version codes
 * supplied by NavigationItemManager, and caches the answer.
 */
package com.jalrizo.carplay.helper;

import android.content.ComponentName;

import com.jalrizo.carplay.navigation.NavigationItemManager;
import com.jalrizo.log.DriveKitLogger;

public final class DriveServiceSelector {

  private static Boolean cachedSupport;

  public static boolean isSmartisanDriveSupported() {
    if (cachedSupport != null) {
      return cachedSupport;
    }

    int selfCode = NavigationItemManager.getInstance().getSelfHandVersionCode();
    int minCode = NavigationItemManager.getInstance().getSystemHandVersionCode();
    DriveKitLogger.debug("AtyUtil", "version code support:  [" + selfCode + " - " + minCode + "]");
    // Supported only when this app's code is positive and not above the system one: 5 and 7 give
    // true, 8 and 7 give false, and 0 is always false.
    cachedSupport = (selfCode > 0) && (selfCode <= minCode);

    return cachedSupport;
  }

  public static ComponentName getServerService() {
    if (isSmartisanDriveSupported()) {
      return new ComponentName("com.mitara.drive",
          "com.mitara.drive.service.SmartisanDriveService");
    } else {
      return new ComponentName("com.jalrizo.carplay",
          "com.jalrizo.carplay.server.service.DriveService");
    }
  }

}
