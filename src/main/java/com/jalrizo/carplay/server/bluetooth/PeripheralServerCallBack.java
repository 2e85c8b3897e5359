/*
 * Handles the GATT server's events and builds its single primary service. setupServices must run
 * once the server is open, because it stores the server through which notifications and all
 * request responses go. The service holds one read/write characteristic, whose last written value
 * is served to reads, and one notify characteristic. Connection changes and characteristic writes
 * are recorded or stored here, then forwarded to the gattServerCallback, which
 * PeripheralAdvertiser implements. sendNotification pushes the marker byte to the device recorded
 * as connected.
 */
package com.jalrizo.carplay.server.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.jalrizo.log.DriveKitLogger;

import java.util.Arrays;
import java.util.UUID;

public final class PeripheralServerCallBack extends BluetoothGattServerCallback {
    private BluetoothGattServer gattServer;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothGattCharacteristic readCharacteristic;
    private gattServerCallback callback;
    /**
     * Holds the device from the most recent connect event; any disconnect event clears it,
     * whichever device sent it.
     */
    private BluetoothDevice connectedDevice;

    public interface gattServerCallback {
        void onConnectionStateChange(BluetoothDevice device, int status, int newState);

        void onCharacteristicWrite(BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] value);

        void onDescriptorWrite(BluetoothDevice device, BluetoothGattDescriptor descriptor);
    }

    public PeripheralServerCallBack(gattServerCallback callback) {
        this.callback = callback;
    }

    public final boolean sendNotification() {
        boolean ret = false;
        DriveKitLogger.debug("PeripheralServerCallBack", "notifyCharacteristicChanged");
        // gattServer is assigned only in setupServices, which also creates notifyCharacteristic,
        // so this check also ensures the characteristic exists.
        if (connectedDevice != null && gattServer != null) {
            DriveKitLogger.debug("PeripheralServerCallBack", "notifyCharacteristicChanged, send data = " + HexUtils.toHexString(BluetoothPeripheralConst.markerData));
            notifyCharacteristic.setValue(BluetoothPeripheralConst.markerData);
            // Passing false asks for a notification rather than an indication, so the host sends
            // no confirmation; the returned flag is the platform's result for starting the send.
            ret = gattServer.notifyCharacteristicChanged(connectedDevice, notifyCharacteristic, false);
        }
        return ret;
    }

    public final void setupServices(BluetoothGattServer gattServer) {
        if (gattServer == null) {
            // Fails fast because every later response and notification goes through this server.
            throw new IllegalArgumentException("gattServer is null");
        }
        this.gattServer = gattServer;

        BluetoothGattService artService = new BluetoothGattService(UUID.fromString("00001888-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // Writable as well as readable: writes store their bytes here and reads return them.
        readCharacteristic = new BluetoothGattCharacteristic(UUID.fromString("00001988-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);

        // Read and notify only; sendNotification sets its value to markerData.
        notifyCharacteristic = new BluetoothGattCharacteristic(UUID.fromString("00001a88-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        artService.addCharacteristic(readCharacteristic);

        artService.addCharacteristic(notifyCharacteristic);
        if (this.gattServer != null) {
            this.gattServer.addService(artService);
        }
    }

    @Override
    public final void onServiceAdded(int status, BluetoothGattService service) {
        // Service registration completes asynchronously; this only logs the outcome.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            DriveKitLogger.debug("PeripheralServerCallBack", "onServiceAdded status=GATT_SUCCESS service=" + service.getUuid().toString());
        } else {
            DriveKitLogger.debug("PeripheralServerCallBack", "onServiceAdded status!=GATT_SUCCESS");
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        DriveKitLogger.debug("PeripheralServerCallBack", "onConnectionStateChange, device = " + device.getAddress() + "; status=" + status + "->" + newState);
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            this.connectedDevice = device;
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            this.connectedDevice = null;
        }
        // Forwarded after the local record is updated, so connectedDevice is already current when
        // PeripheralAdvertiser reacts.
        if (callback != null) {
            callback.onConnectionStateChange(device, status, newState);
        }
    }

    @Override
    public final void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
        String uuid = characteristic.getUuid().toString();
        DriveKitLogger.debug("PeripheralServerCallBack", "onCharacteristicReadRequest: UUID = " + uuid);

        // Only the read/write characteristic has a served value; a read of any other
        // characteristic is answered with success and null data.
        byte[] data = uuid.equalsIgnoreCase("00001988-0000-1000-8000-00805f9b34fb") ? readCharacteristic.getValue() : null;
        // A long read asks for the rest of the value from offset.
        if (data != null && offset > 0 && offset <= data.length) {
            // For example, a 30-byte value read at offset 22 returns bytes 22 to 29; an offset
            // equal to the length gives an empty array, and a larger one leaves the whole value.
            data = Arrays.copyOfRange(data, offset, data.length);
        }
        gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, data);
    }

    @Override
    public final void onCharacteristicWriteRequest(BluetoothDevice device,
                                                   int requestId,
                                                   BluetoothGattCharacteristic characteristic,
                                                   boolean preparedWrite,
                                                   boolean responseNeeded,
                                                   int offset,
                                                   byte[] value) {
        String uuid = characteristic.getUuid().toString();
        DriveKitLogger.debug("PeripheralServerCallBack", "onCharacteristicWriteRequest: UUID = " + uuid);
        if (uuid.equalsIgnoreCase("00001988-0000-1000-8000-00805f9b34fb")) {
            // Replaces the whole stored value; the offset is not applied, so a partial write
            // overwrites the value rather than patching it.
            readCharacteristic.setValue(value);
        }
        if (callback != null) {
            // Every characteristic write is forwarded, whatever its UUID.
            callback.onCharacteristicWrite(device, characteristic, value);
        } else {
            DriveKitLogger.error("PeripheralServerCallBack", "onCharacteristicWriteRequest: mCallback null");
        }
        // Answers success with no payload for every write, whatever responseNeeded and
        // preparedWrite say.
        gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, null);
    }

    @Override
    public final void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        DriveKitLogger.debug("PeripheralServerCallBack", "onDescriptorWriteRequest");
        // Descriptor writes are only acknowledged: the value is echoed back, nothing is stored,
        // and the gattServerCallback is not told.
        gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
    }
}
