/*
 * Toggles a floating view through the activity's DriveServiceUtil: resuming any activity hides it,
 * and stopping the most recently started activity shows it. lastActivityName is written in
 * onActivityStarted and compared in onActivityStopped, so with A then B started, stopping A does
 * nothing while stopping B shows the view. A restored bundle can set quitRequested, which
 * suppresses showing until the next onActivityCreated clears it.
 */
package com.jalrizo.carplay.connection.legacy;

import android.app.Activity;
import android.os.Bundle;

import com.jalrizo.carplay.server.DriveServiceUtil;
import com.jalrizo.carplay.view.activity.DriverKitBaseAty;
import com.jalrizo.carplay.view.activity.LifecycleHandler;

public final class ActivityTracker implements LifecycleHandler {

  private boolean quitRequested = false;
  private String lastActivityName = "";

  @Override
  public final void onAppCreate(Bundle bundle) {
    if (bundle != null) {
      // Keeps the current value when the key is absent.
      quitRequested = bundle.getBoolean("quite", quitRequested);
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Any newly created activity clears the flag, so it only affects stops before that point.
    if (quitRequested) {
      quitRequested = false;
    }
  }

  @Override public final void onActivityStarted(Activity activity) {
    if (activity != null) {
      lastActivityName = activity.getClass().getSimpleName();
    }
  }

  @Override public final void onActivityResumed(Activity activity) {
    notifyServiceUtil(activity, false);
  }

  @Override public final void onActivityPaused(Activity activity) {
  }

  @Override public final void onActivityStopped(Activity activity) {
    // Only the most recently started activity going to the background counts as leaving the app
    if (!quitRequested && lastActivityName.equals(activity.getClass().getSimpleName())) {
      notifyServiceUtil(activity, true);
    }
  }

  @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override public final void onActivityDestroyed(Activity activity) {
  }

  private static void notifyServiceUtil(Activity activity, boolean show) {
    DriveServiceUtil serviceUtil = findServiceUtil(activity);
    if (serviceUtil != null) {
      serviceUtil.showFlowView(show);
    }
  }

  private static DriveServiceUtil findServiceUtil(Activity activity) {
    try {
      // A null activity or one that is not a DriverKitBaseAty lands in a catch and yields null, so
      // notifyServiceUtil does nothing.
      DriverKitBaseAty aty = (DriverKitBaseAty) activity;
      return aty.getServiceUtil();
    } catch (ClassCastException e) {
      e.printStackTrace();
    } catch (NullPointerException e) {
      e.printStackTrace();
    }

    return null;
  }

}
