/*
 * Shared helpers: a null check, sending an integer command to the selected drive service through
 * startService, a Bluetooth state check, and a cached real screen size.
 */
package com.jalrizo.carplay.helper;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import com.jalrizo.carplay.view.DriveKitApplication;

import java.util.Objects;

public final class DriveUtils {


  public static void checkNotNull(Object object, Class cls) {
    // Throws NullPointerException whose message names the class.
    Objects.requireNonNull(object, cls.getName() + " must not be null");
  }

  public static void sendCommand(int cmd) {
    Bundle bundle = new Bundle();
    // Stored under the "command" extra of the start intent.
    bundle.putInt("command", cmd);

    startServerService(bundle);
  }

  public static void startServerService(Bundle bundle) {
    ComponentName serverService = DriveServiceSelector.getServerService();
    if (serverService == null) {
      return;
    }

    Intent intent = new Intent();
    intent.setComponent(serverService);
    intent.putExtras(bundle);
    // Started through the application context, so no activity is needed.
    DriveKitApplication.getInstance().startService(intent);
  }

  public static boolean isBluetoothEnabled() {
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // A null adapter means the device has no Bluetooth; turning-on and turning-off states count as
    // disabled.
    if (bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
      return true;
    }
    return false;
  }

  private static int[] screenSize = null;

  /** Returns the real screen size as {short side, long side}, cached after the first call. */
  public static int[] getScreenSize(Context context) {
    if (screenSize == null) {
      WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      Display display = wm.getDefaultDisplay();
      Point point = new Point();
      // getRealSize includes system decoration areas such as the navigation bar.
      display.getRealSize(point);
      screenSize = new int[] { point.x, point.y };

      if (screenSize[0] > screenSize[1]) {
        // A landscape reading of 2340x1080 is stored as {1080, 2340}; the cache is never
        // refreshed, and the same array goes to every caller.
        screenSize = new int[] { point.y, point.x };
      }
    }

    return screenSize;
  }

}
