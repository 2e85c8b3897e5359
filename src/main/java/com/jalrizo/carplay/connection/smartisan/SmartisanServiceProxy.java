/*
 * Implements StubInterface over a remote drive-service binder bound by component name, with the
 * same flow as the legacy proxy: bindService stores a wrapper that fills smartisanService on
 * connect, and unBindService clears both. Here every call, including showing, dismissing and
 * quitting, goes through the binder, so nothing happens while disconnected. RemoteExceptions are
 * printed and swallowed, and getters fall back to an empty string, false or null.
 */
package com.jalrizo.carplay.connection.smartisan;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;

import com.mitara.drive.aidl.ISmartisanDriveService;
import com.jalrizo.carplay.server.StubInterface;

public final class SmartisanServiceProxy implements StubInterface {

  private ComponentName component;
  /**
   * Package-private so SmartisanConnectionWrapper can set it; null until connected and after
   * unbind.
   */
  ISmartisanDriveService smartisanService;

  private SmartisanConnectionWrapper connection;

  public SmartisanServiceProxy(ComponentName component) {
    this.component = component;
  }

  @Override
  public final void bindService(ContextWrapper contextWrapper, ServiceConnection connection) {
    Intent intent = new Intent();
    intent.setComponent(component);
    // Each call replaces the stored wrapper, and unBindService releases only this latest one.
    this.connection = new SmartisanConnectionWrapper(this, connection);
    contextWrapper.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
  }

  @Override
  public final void unBindService(ContextWrapper contextWrapper) {
    if (connection != null) {
      contextWrapper.unbindService(connection);
      connection = null;
      smartisanService = null;
    }
  }

  @Override public final void setSelectedLaunchTarget(String packageName) {
    try {
      if (smartisanService != null) {
        smartisanService.setSelectedLaunchTarget(packageName);
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  @Override public final void setAllowedAutoLaunch(boolean allow) {
    try {
      if (smartisanService != null) {
        smartisanService.setAllowedAutoLaunch(allow);
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  @Override public final void launchTarget(String packageName) {
    try {
      if (smartisanService != null) {
        smartisanService.launchTarget(packageName);
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  @Override public final String getAutoLaunchTarget() {
    try {
      if (smartisanService != null) {
        return smartisanService.getAutoLaunchTarget();
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    // Empty string when disconnected or the remote call failed.
    return "";
  }

  @Override public final boolean allowAutoLaunchApp() {
    try {
      if (smartisanService != null) {
        return smartisanService.allowAutoLaunchApp();
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return false;
  }

  @Override public final void showFlowView(boolean show) {
    try {
      if (smartisanService != null) {
        // The floating view is shown or hidden by the remote service, not locally.
        smartisanService.showFlowView(show);
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }


  @Override public final void restoreShow() {
  }

  @Override public final void dismissFlowView() {
    try {
      if (smartisanService != null) {
        smartisanService.dismissFlowView();
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  @Override public final void quite() {
    try {
      if (smartisanService != null) {
        // No local dismissal follows, so the view's state is left to the remote service.
        smartisanService.quite();
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  @Override
  public final Bundle getData(int type, String key) {
    try {
      if (smartisanService != null) {
        return smartisanService.getDataWithKey(type, key);
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    // Null when disconnected or the call failed.
    return null;
  }

}
