/*
 * Wraps a PeripheralAdvertiser to start and stop BLE advertising and tracks whether its
 * initialization succeeded. The constructor wires a BluetoothPeripheralListener into the
 * advertiser and initializes once. startScan retries initialization while the flag is false, and
 * reset clears the flag so the next startScan initializes again. Connect events reach the callback
 * set through BasePresent.
 */
package com.jalrizo.carplay.server.present.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.jalrizo.carplay.server.bluetooth.BluetoothPeripheralConst;
import com.jalrizo.carplay.server.bluetooth.PeripheralAdvertiser;
import com.jalrizo.carplay.server.present.base.BasePresent;
import com.jalrizo.log.DriveKitLogger;

public final class BluetoothPresent extends BasePresent<BluetoothCall> {

    public final static String TAG = "Bluetooth";

    /**
     * Package-visible because ConnectDeviceTask calls disconnectHost on it after a connect.
     */
    PeripheralAdvertiser blePeripheral;
    private boolean bleAvailable = false;
    private BluetoothPeripheralConst.PeripheralCallback peripheralCallback;

    public BluetoothPresent(Context context) {
        peripheralCallback = new BluetoothPeripheralListener(this);
        blePeripheral = new PeripheralAdvertiser(context.getApplicationContext(), peripheralCallback);
        initBle();
    }

    /**
     * Does not stop advertising; it only forces initBle to run again on the next startScan.
     */
    public final void reset() {
        bleAvailable = false;
    }

    private void initBle() {
        int result = blePeripheral.initialize();
        DriveKitLogger.debug(TAG, "init ble:  " + result);

        // Codes 161 to 164 each log their own reason, 0 is the only result that marks BLE
        // available, and any other value also leaves it unavailable.
        switch (result) {
            case 161:
                bleAvailable = false;
                DriveKitLogger.debug(TAG, "bluetooth not supported");
                break;
            case 162:
                bleAvailable = false;
                DriveKitLogger.debug(TAG, "ble not supported");
                break;
            case 163:
                bleAvailable = false;
                DriveKitLogger.debug(TAG, "the device not support peripheral");
                break;
            case 164:
                bleAvailable = false;
                DriveKitLogger.debug(TAG, "can not get gatt server");
                break;
            case 0:
                bleAvailable = true;
                break;
            default:
                bleAvailable = false;
        }
    }

    public final void startScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A missing adapter, or any state but STATE_ON (such as still turning on), skips
        // initialization and advertising and only logs.
        boolean blueToothEnabled = adapter != null && adapter.getState() == BluetoothAdapter.STATE_ON;
        if (blueToothEnabled) {
            if (!bleAvailable) {
                initBle();
            }
            if (bleAvailable) {
                DriveKitLogger.debug(TAG, "start scan");
                blePeripheral.startAdvertising();
            }
        } else {
            DriveKitLogger.debug(TAG, "stop scan");
        }
    }

    public final void stopScan() {
        if (blePeripheral != null) {
            blePeripheral.stopAdvertising();
        }
    }
}
