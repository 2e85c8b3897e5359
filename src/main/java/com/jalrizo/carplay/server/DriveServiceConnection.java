/*
 * Passes the bind result to the owning DriveServiceUtil: a successful connection calls the owner's
 * listener. The received IBinder is not kept, and a disconnect triggers nothing.
 */
package com.jalrizo.carplay.server;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class DriveServiceConnection implements ServiceConnection {

    final DriveServiceUtil owner;

    DriveServiceConnection(DriveServiceUtil owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The listener may be null, because DriveServiceUtil.create accepts any value.
        if (owner.listener != null) {
            owner.listener.onConnect();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {

    }


}
