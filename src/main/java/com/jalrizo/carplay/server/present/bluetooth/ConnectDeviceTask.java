/*
 * Runs on a background thread after a connect: it notifies the presenter's callback if one is set,
 * then asks the advertiser to disconnect the host.
 */
package com.jalrizo.carplay.server.present.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.jalrizo.log.DriveKitLogger;

final class ConnectDeviceTask implements Runnable {

    final BluetoothPeripheralListener listener;
    final BluetoothDevice device;

    ConnectDeviceTask(BluetoothPeripheralListener listener, BluetoothDevice device) {
        this.listener = listener;
        this.device = device;
    }

    @Override
    public final void run() {
        DriveKitLogger.debug(BluetoothPresent.TAG,
                "onSmartisanCarfitConnected:  " + device);
        if (listener.presenter.callback != null) {
            listener.presenter.callback.onSmartisanCarfitConnected();
        }

        // Catching here keeps a failing disconnect from escaping run on the executor thread; by
        // this point the callback has already run.
        try {
            listener.presenter.blePeripheral.disconnectHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
