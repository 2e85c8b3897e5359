/*
 * Receives advertiser events for one BluetoothPresent. Advertise results and disconnects are only
 * logged. A connect is handed to a ConnectDeviceTask, so the presenter's callback and the host
 * disconnect run off the thread that reported the event.
 */
package com.jalrizo.carplay.server.present.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.os.AsyncTask;

import com.jalrizo.carplay.server.bluetooth.BluetoothPeripheralConst;
import com.jalrizo.log.DriveKitLogger;

final class BluetoothPeripheralListener implements
        BluetoothPeripheralConst.PeripheralCallback {

    final static String TAG = BluetoothPresent.TAG;

    /**
     * Package-visible so ConnectDeviceTask can reach the presenter's callback and advertiser
     * through this listener.
     */
    final BluetoothPresent presenter;

    BluetoothPeripheralListener(BluetoothPresent presenter) {
        this.presenter = presenter;
    }

    /*
     * The device advertise successfully
     */
    @Override
    public final void onAdvertiseSuccess() {
        DriveKitLogger.debug(TAG, "onAdvertiseSuccess  ");
    }

    /*
     * The device advertise fail
     */
    @Override
    public final void onAdvertiseFailure(int errorCode) {
        DriveKitLogger.debug(TAG, "onAdvertiseFailure  " + errorCode);
    }

    /*
     * Carfit device connected device
     */
    @Override
    public final void onSmartisanCarfitConnected(BluetoothDevice device) {
        // AsyncTask.execute queues onto AsyncTask's shared serial executor, so connects reported
        // back to back are handled one at a time, in order.
        AsyncTask.execute(new ConnectDeviceTask(this, device));
    }

    /*
     * Carfit disconnected device
     */
    @Override
    public final void onSmartisanCarfitDisconnected() {
        DriveKitLogger.debug(TAG, "onSmartisanCarfitDisconnected:  ");
    }

}
