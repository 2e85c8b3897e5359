/*
 * Wraps a caller's ServiceConnection so the legacy proxy receives the typed IDriveService binder
 * on connect before the caller is told, and forwards both callbacks when a caller was given.
 */
package com.jalrizo.carplay.connection.legacy;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalrizo.carplay.process.IDriveService;

final class LegacyConnectionWrapper implements ServiceConnection {

  private ServiceConnection delegate;

  final LegacyServiceProxy owner;

  public LegacyConnectionWrapper(LegacyServiceProxy owner, ServiceConnection delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    // Set first so the delegate's onServiceConnected can already call through the proxy.
    owner.service = IDriveService.Stub.asInterface(iBinder);

    if (delegate != null) {
      delegate.onServiceConnected(componentName, iBinder);
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    if (delegate != null) {
      delegate.onServiceDisconnected(componentName);
    }
  }

}
