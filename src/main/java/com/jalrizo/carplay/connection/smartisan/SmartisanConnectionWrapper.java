/*
 * Wraps a caller's ServiceConnection: on connect it converts the binder with the AIDL Stub and
 * stores it in the owner proxy before forwarding; disconnect is forwarded when a caller was given.
 */
package com.jalrizo.carplay.connection.smartisan;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.mitara.drive.aidl.ISmartisanDriveService;

final class SmartisanConnectionWrapper implements ServiceConnection {

  final SmartisanServiceProxy owner;

  private ServiceConnection delegate;

  public SmartisanConnectionWrapper(SmartisanServiceProxy owner, ServiceConnection delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    // Done before forwarding so the delegate can use the proxy right away.
    owner.smartisanService = ISmartisanDriveService.Stub.asInterface(service);

    if (delegate != null) {
      delegate.onServiceConnected(name, service);
    }
  }

  @Override public final void onServiceDisconnected(ComponentName name) {
    if (delegate != null) {
      delegate.onServiceDisconnected(name);
    }
  }

}
