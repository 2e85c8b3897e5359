/*
 * Receives the platform's result for starting BLE advertising and passes it to the owning
 * PeripheralAdvertiser's PeripheralCallback. A success is reported only when the settings in
 * effect are non-null. A failure first clears the shared isAdvertising flag, then maps the
 * platform error constant to this package's own numeric code before reporting it.
 */
package com.jalrizo.carplay.server.bluetooth;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import com.jalrizo.log.DriveKitLogger;

final class AdvertiseResultHandler extends AdvertiseCallback {
    final PeripheralAdvertiser owner;

    AdvertiseResultHandler(PeripheralAdvertiser advertiser) {
        super();
        this.owner = advertiser;
    }

    @Override
    public final void onStartSuccess(AdvertiseSettings settingsInEffect) {
        super.onStartSuccess(settingsInEffect);
        if (settingsInEffect != null) {
            DriveKitLogger.debug("BluetoothPeripheral", "onStartSuccess settingsInEffect" + settingsInEffect);
            if (this.owner.peripheralCallback != null) {
                owner.peripheralCallback.onAdvertiseSuccess();
            }
        }
    }

    @Override
    public final void onStartFailure(int errorCode) {
        super.onStartFailure(errorCode);
        // Cleared first because startAdvertising refuses to start while this static flag is true,
        // so a failed start can be retried.
        PeripheralAdvertiser.isAdvertising = false;
        int code;
        switch (errorCode) {
            case ADVERTISE_FAILED_DATA_TOO_LARGE:
                code = 177;
                break;
            case ADVERTISE_FAILED_TOO_MANY_ADVERTISERS:
                code = 178;
                break;
            case ADVERTISE_FAILED_ALREADY_STARTED:
                code = 179;
                break;
            case ADVERTISE_FAILED_INTERNAL_ERROR:
                code = 180;
                break;
            case ADVERTISE_FAILED_FEATURE_UNSUPPORTED:
                code = 181;
                break;
            // Any error constant not matched above gets the catch-all code.
            default:
                code = 176;
        }

        if (this.owner.peripheralCallback != null) {
            owner.peripheralCallback.onAdvertiseFailure(code);
        }
    }
}
