/*
 * Holds the one-byte marker that PeripheralServerCallBack.sendNotification pushes to the connected
 * host, and the callback interface through which PeripheralAdvertiser reports advertising and
 * connection events.
 */
package com.jalrizo.carplay.server.bluetooth;

import android.bluetooth.BluetoothDevice;

public final class BluetoothPeripheralConst {
    public static final byte[] markerData = new byte[]{-95};

    public interface PeripheralCallback {

        void onAdvertiseSuccess();

        void onAdvertiseFailure(int error);

        void onSmartisanCarfitConnected(BluetoothDevice device);

        void onSmartisanCarfitDisconnected();
    }
}
