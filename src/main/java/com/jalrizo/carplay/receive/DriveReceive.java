/*
 * Reacts to two system broadcasts by sending numeric commands through DriveUtils. When Bluetooth
 * turns on, it sends 3; when Bluetooth turns off, it sends 4. Both are skipped when
 * DriveServiceSelector reports Smartisan drive support. After boot completes, it sends 10000, but
 * only if Bluetooth is already enabled.
 */
package com.jalrizo.carplay.receive;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalrizo.carplay.helper.DriveServiceSelector;
import com.jalrizo.carplay.helper.DriveUtils;
import com.jalrizo.log.DriveKitLogger;

public class DriveReceive extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DriveKitLogger.debug("DriveReceive", "onReceive: " + intent);
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // When this support is reported, Bluetooth changes are ignored entirely.
            if (DriveServiceSelector.isSmartisanDriveSupported()) {
                return;
            }
            // A missing extra gives -1, which matches no case. The turning-on and turning-off
            // states also fall through, so no command is sent for them.
            int btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

            DriveKitLogger.debug("DriveReceive", "blue tooth state: " + btState);
            switch (btState) {
                case BluetoothAdapter.STATE_ON:
                    DriveUtils.sendCommand(3);
                    break;
                case BluetoothAdapter.STATE_OFF:
                    DriveUtils.sendCommand(4);
                    break;
            }
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            if (DriveUtils.isBluetoothEnabled()) {
                DriveUtils.sendCommand(10000);
            } else {
                DriveKitLogger.debug("DriveReceive", "bluetooth is off and not start server");
            }
        }

    }
}
