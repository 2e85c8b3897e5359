/*
 * Implements StubInterface over an IDriveService binder bound by component name. bindService wraps
 * the caller's connection so the binder lands in service on connect. Until then, and after
 * unBindService, binder calls are skipped and getters return defaults. RemoteExceptions are
 * printed and swallowed. Floating-view calls bypass the binder and drive the app's local
 * FloatViewManager.
 */
package com.jalrizo.carplay.connection.legacy;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;

import com.jalrizo.carplay.process.IDriveService;
import com.jalrizo.carplay.server.StubInterface;
import com.jalrizo.carplay.view.DriveKitApplication;

import mitara.drive.widget.FloatViewManager;

public final class LegacyServiceProxy implements StubInterface{

  /**
   * Package-private so LegacyConnectionWrapper can assign it on connect; null means not connected.
   */
  IDriveService service;
  private ComponentName component;
  private LegacyConnectionWrapper connection;

  public LegacyServiceProxy(ComponentName component) {
    this.component = component;
  }

  @Override
  public final void bindService(ContextWrapper contextWrapper, ServiceConnection connection) {
    Intent intent = new Intent();
    intent.setComponent(component);
    // Each bind replaces the stored wrapper, so unBindService releases only the most recent one.
    this.connection = new LegacyConnectionWrapper(this, connection);
    contextWrapper.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
  }

  @Override
  public final void unBindService(ContextWrapper contextWrapper) {
    if (connection != null) {
      contextWrapper.unbindService(connection);
      // Clearing both makes a second unbind a no-op and turns later remote calls into defaults.
      connection = null;
      service = null;
    }
  }

  @Override
  public final void setSelectedLaunchTarget(String packageName) {
    try {
      if (service != null) {
        service.setSelectedLaunchTarget(packageName);
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void setAllowedAutoLaunch(boolean allow) {
    try {
      if (service != null) {
        service.setAllowedAutoLaunch(allow);
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void launchTarget(String packageName) {
    try {
      if (service != null) {
        service.launchTarget(packageName);
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  @Override
  public final String getAutoLaunchTarget() {
    try {
      if (service != null) {
        return service.getAutoLaunchTarget();
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }

    // Empty string when not connected or the call failed.
    return "";
  }

  @Override
  public final boolean allowAutoLaunchApp() {
    try {
      if (service != null) {
        return service.allowAutoLaunchApp();
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return false;
  }

  @Override
  public final void showFlowView(boolean show) {
    if (show) {
      // Handled in this process rather than through the bound service.
      FloatViewManager.getInstance(DriveKitApplication.getInstance()).show();
    } else {
      FloatViewManager.getInstance(DriveKitApplication.getInstance()).hiden();
    }
  }


  @Override
  public final void restoreShow() {
  }

  @Override
  public final void quite() {
    try {
      if (service != null) {
        service.quite();
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    // The local view is hidden even when the service is null or the remote call threw.
    dismissFlowView();
  }

  @Override
  public final void dismissFlowView() {
    FloatViewManager.getInstance(DriveKitApplication.getInstance()).hiden();
  }

  @Override
  public final Bundle getData(int type, String key) {
    try {
      if (service != null) {
        return service.getDataWithKey(type, key);
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    // Null covers both not connected and a failed call, so callers must check.
    return null;
  }

}
