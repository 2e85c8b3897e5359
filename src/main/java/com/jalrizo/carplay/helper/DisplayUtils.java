/*
 * Screen and drawable helpers: one reads the default display's width through the application's
 * WindowManager, the other renders a Drawable into a new Bitmap.
 */
package com.jalrizo.carplay.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jalrizo.carplay.view.DriveKitApplication;

public final class DisplayUtils {

  public static int getScreenWidth() {
    WindowManager wm = (WindowManager) DriveKitApplication.getInstance()
        .getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(metrics);
    return metrics.widthPixels;
  }

  public static Bitmap drawToBitmap(Drawable drawable, int w, int h) {
    // Opaque drawables use RGB_565, two bytes per pixel without alpha (100x50 takes 10,000 bytes);
    // others use ARGB_8888.
    Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE
        ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    // Bounds span the whole bitmap, so the drawable is scaled to fill it.
    drawable.setBounds(0, 0, w, h);
    drawable.draw(canvas);
    return bitmap;
  }

}
