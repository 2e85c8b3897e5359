/*
 * Runs this device as a BLE peripheral for a host. initialize must come first: it checks for BLE
 * support, takes the adapter and advertiser, and opens a GATT server whose events a
 * PeripheralServerCallBack relays back here. startAdvertising then broadcasts a connectable
 * advertisement with the same service UUID that server hosts, and AdvertiseResultHandler reports
 * the outcome through the PeripheralCallback. Connection changes are recorded here. A write from
 * the connected device starting with the A1 byte is reported as onSmartisanCarfitConnected, and
 * disconnectHost asks the server callback to notify the host. The isAdvertising and isConnected
 * flags are static, so all instances share them.
 */
package com.jalrizo.carplay.server.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;

import com.jalrizo.log.DriveKitLogger;

/**
 * Implements the server callback interface so PeripheralServerCallBack can relay connection
 * changes and characteristic writes here.
 */
public final class PeripheralAdvertiser implements PeripheralServerCallBack.gattServerCallback {
    /**
     * Static and shared by every instance; set before the start request is issued, and cleared by
     * stopAdvertising, by a failed start or when Bluetooth is not on.
     */
    static boolean isAdvertising = false;
    BluetoothPeripheralConst.PeripheralCallback peripheralCallback;
    private AdvertiseCallback advertiseCallback = new AdvertiseResultHandler(this);
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeAdvertiser advertiser;
    private BluetoothDevice connectedDevice;
    private BluetoothGattServer gattServer;
    private PeripheralServerCallBack serverCallBack;
    private Context context;
    private static boolean isConnected = false;

    public PeripheralAdvertiser(Context ctx, BluetoothPeripheralConst.PeripheralCallback callback) {
        this.context = ctx;
        this.peripheralCallback = callback;
    }

    // Returns 0 on success, otherwise an error code for the missing feature, adapter, advertiser or GATT server
    public final int initialize() {
        int ret = 0;
        PackageManager packageManager = this.context.getPackageManager();
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ret = 162;
        } else {
            BluetoothManager bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
            this.bluetoothAdapter = bluetoothManager.getAdapter();
            if (this.bluetoothAdapter == null) {
                ret = 161;
            } else {
                this.advertiser = this.bluetoothAdapter.getBluetoothLeAdvertiser();
                if (this.advertiser == null) {
                    ret = 163;
                } else {
                    // A repeated initialize closes the previous GATT server before opening a new
                    // one, so only one server and one callback stay live.
                    if (this.gattServer != null) {
                        this.gattServer.close();
                    }
                    this.serverCallBack = new PeripheralServerCallBack(this);
                    this.gattServer = bluetoothManager.openGattServer(this.context, this.serverCallBack);
                    if (this.gattServer == null) {
                        // Returns here without registering services; the adapter and advertiser
                        // fields set above stay in place.
                        return 164;
                    }
                    // Adds the GATT service whose UUID the advertisement carries.
                    this.serverCallBack.setupServices(this.gattServer);
                }
            }
        }
        return ret;
    }

    public final void disconnectHost() {
        DriveKitLogger.debug("BluetoothPeripheral", "disconnectHost");
        // Only the flag set in onConnectionStateChange is checked here; the notification also
        // needs the server callback's own record of the connected device.
        if (isConnected) {
            if (this.serverCallBack != null) {
                this.serverCallBack.sendNotification();
            }
        } else {
            DriveKitLogger.debug("BluetoothPeripheral", "no connection");
        }
    }

    public final boolean startAdvertising() {
        boolean isAdvertisingStarted = false;
        // A null adapter means initialize was not called or stopped before finding one.
        if (this.bluetoothAdapter != null && this.bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
            if (this.advertiser == null) {
                DriveKitLogger.error("BluetoothPeripheral", "mBluetoothLeAdvertiser is null");
            } else if (isAdvertising) {
                DriveKitLogger.error("BluetoothPeripheral", "Advertised has started");
            } else {
                // Set before the asynchronous start so a second call is refused until
                // AdvertiseResultHandler reports a failure or stopAdvertising runs.
                isAdvertising = true;
                AdvertiseSettings.Builder builder = new AdvertiseSettings.Builder();
                builder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED);
                builder.setConnectable(true);
                // A timeout of 0 keeps advertising until it is stopped.
                builder.setTimeout(0);
                builder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM);

                AdvertiseSettings advertiseSettings = builder.build();
                if (advertiseSettings == null) {
                    DriveKitLogger.error("BluetoothPeripheral", "mAdvertiseSettings == null");
                }

                AdvertiseData.Builder data = new AdvertiseData.Builder();
                // Same UUID as the primary service built in
                // PeripheralServerCallBack.setupServices, so a scanner filtering on it finds this
                // server.
                data.addServiceUuid(ParcelUuid.fromString("00001888-0000-1000-8000-00805f9b34fb"));
                data.setIncludeDeviceName(true);

                AdvertiseData advertiseData = data.build();
                if (advertiseData == null) {
                    DriveKitLogger.error("BluetoothPeripheral", "mAdvertiseSettings == null");
                }

                this.advertiser.startAdvertising(advertiseSettings, advertiseData, this.advertiseCallback);
                // True means only that the request was issued; success or failure arrives later
                // through AdvertiseResultHandler.
                isAdvertisingStarted = true;
            }
        } else {
            DriveKitLogger.error("BluetoothPeripheral", "Bluetooth is not ready");
            isAdvertising = false;
        }
        return isAdvertisingStarted;
    }

    /**
     * Without an advertiser nothing is stopped and isAdvertising keeps its value.
     */
    public final void stopAdvertising() {
        if (this.advertiser != null) {
            this.advertiser.stopAdvertising(this.advertiseCallback);
            isAdvertising = false;
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        DriveKitLogger.debug("BluetoothPeripheral", "onConnectionStateChange, newState = " + newState);
        // Other states, such as connecting or disconnecting, leave the recorded device and the
        // flag unchanged.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            this.connectedDevice = device;
            isConnected = true;
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            this.connectedDevice = null;
            isConnected = false;
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] value) {
        if (value != null) {
            // HexUtils gives uppercase digits, so a first byte of -95, the markerData byte, yields
            // a string starting with A1.
            String data = HexUtils.toHexString(value);
            DriveKitLogger.debug("BluetoothPeripheral", "onCharacteristicWriteRequest, data = " + data);
            if (data.startsWith("a1") || data.startsWith("a1".toUpperCase())) {
                DriveKitLogger.debug("BluetoothPeripheral", "onCharacteristicWrite value = " + data);
                // The report is made only for the device recorded at connection time, matched by
                // equals.
                if (connectedDevice != null && device != null && connectedDevice.equals(device)) {
                    if (this.peripheralCallback != null) {
                        peripheralCallback.onSmartisanCarfitConnected(device);
                    }
                }
            }
        } else {
            DriveKitLogger.debug("BluetoothPeripheral", "onCharacteristicWriteRequest, data = null");
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothDevice device, BluetoothGattDescriptor descriptor) {
    }
}
