/*
 * Long-running service that owns the bluetooth presenter and a screen-light presenter and serves
 * binder clients through ServiceStub. Start commands choose whether advertising starts, restarts
 * with fresh initialization or stops, and one command also stops the service. When a device
 * connects, the presenter's task calls back here on a background thread. The service then wakes
 * the screen if no display is on, launches the chosen app, releases the wake lock, and requests a
 * sync when an app other than the support package was launched.
 */
package com.jalrizo.carplay.server.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Display;

import com.jalrizo.carplay.server.util.AppLauncher;
import com.jalrizo.carplay.server.util.SettingsCache;
import com.jalrizo.carplay.server.util.SyncScheduler;
import com.jalrizo.carplay.server.util.WhiteAppsCache;
import com.jalrizo.carplay.server.present.bluetooth.BluetoothCall;
import com.jalrizo.carplay.server.present.bluetooth.BluetoothPresent;
import com.jalrizo.carplay.server.present.launch.ScreenLightPresent;
import com.jalrizo.log.DriveKitLogger;

public class DriveService extends Service implements BluetoothCall, StubInterface {

    /**
     * Holds the latest start id so stopItSelf stops the service only if no newer start request has
     * arrived; it is -1 until the first start.
     */
    private int startId = -1;

    private ScreenLightPresent screenLightPresent;
    private BluetoothPresent bluetoothPresent;

    /**
     * Created once per service instance, so every bind returns the same binder.
     */
    private final IBinder serviceStub = new ServiceStub(this);

    @Override
    public void onCreate() {
        super.onCreate();

        DriveKitLogger.debug("DriveService", "SERVICE ONCREATE");

        screenLightPresent = new ScreenLightPresent();
        ensureBluetoothStarted();
    }

    /**
     * Creates the presenter only once and registers this service as its callback; startScan runs
     * on every call.
     */
    private void ensureBluetoothStarted() {
        if (bluetoothPresent == null) {
            bluetoothPresent = new BluetoothPresent(getApplicationContext());
            bluetoothPresent.setCallback(this);
        }
        bluetoothPresent.startScan();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.startId = startId;

        // A null intent, as after a START_STICKY restart, gives -1 and falls through to the
        // default branch.
        int command = intent != null ? intent.getIntExtra("command", -1) : -1;
        DriveKitLogger.debug("DriveService", "SERVICE ON START COMMAND: "
                + intent + "{command: " + command + "}");

        switch (command) {
            case 2: {
                quite();
            }
            break;

            // An existing presenter is reset so that startScan reinitializes it; a new one has
            // already initialized in its constructor.
            case 3: {
                if (bluetoothPresent == null) {
                    bluetoothPresent = new BluetoothPresent(getApplicationContext());
                    bluetoothPresent.setCallback(this);
                } else {
                    bluetoothPresent.reset();
                }
                bluetoothPresent.startScan();
            }
            break;

            // Stops advertising and drops the presenter, but the service keeps running; a later
            // default start builds a new presenter.
            case 4: {
                stopBluetooth();
            }
            break;

            default: {
                ensureBluetoothStarted();
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, delivering a
        // null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        DriveKitLogger.debug("DriveService", "SERVICE ON BIND");
        // Each bind that reaches onBind queues a sync; onRebind does not.
        SyncScheduler.requestSync(getApplicationContext());
        return serviceStub;
    }

    @Override
    public void onRebind(Intent intent) {
        DriveKitLogger.debug("DriveService", "SERVICE ON REBIND");
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        DriveKitLogger.debug("DriveService", "SERVICE ON UNBIND");
        return super.onUnbind(intent);
    }

    @Override
    public boolean onSmartisanCarfitConnected() {
        DriveKitLogger.debug("DriveService", "onSmartisanCarfitConnected");

        // light screen
        Context context = getApplicationContext();
        // A null context counts as the screen being on, so no wake lock is taken.
        boolean isScreenOn = false;
        if (context == null) {
            DriveKitLogger.debug("DriveServerUtil", "context is null and return null");
            isScreenOn = true;
        } else {
            Display[] displays = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays();
            if (displays != null && displays.length > 0) {
                for (Display display : displays) {
                    // an unknown display state counts as on
                    if (display.getState() == Display.STATE_ON || display.getState() == Display.STATE_UNKNOWN) {
                        isScreenOn = true;
                        break;
                    }
                }
            }
        }
        if (!isScreenOn) {
            DriveKitLogger.debug("DriveService", "light screen");
            screenLightPresent.turnOnScreenLight(getApplicationContext());
        } else {
            DriveKitLogger.debug("DriveService", "current screen is on");
        }

        //launch app
        Context launchContext = getApplicationContext();
        String selectedApp;
        if (launchContext == null) {
            DriveKitLogger.debug(ScreenLightPresent.TAG, "context is null and cannot launch bluetooth target");
            selectedApp = "";
        } else {
            boolean allowAutoLaunch = SettingsCache.getAllowAutoStart(launchContext);
            String supportPkg = AppLauncher.getSupportPkg();
            String targetPkg;
            // With auto launch off, the support package is both the target and the fallback.
            if (allowAutoLaunch) {
                targetPkg = SettingsCache.getAppTarget(launchContext);
            } else {
                targetPkg = supportPkg;
            }
            DriveKitLogger.debug(ScreenLightPresent.TAG, "launch bluetooth target  [" + targetPkg + " - " + supportPkg + "]");
            selectedApp = AppLauncher.launchApp(launchContext.getApplicationContext(), targetPkg, supportPkg);
        }

        //release light
        screenLightPresent.releaseScreenLight();

        // Example: if the launch returns the support package or an empty result, no sync is
        // requested; any other returned package queues one.
        if (!TextUtils.isEmpty(selectedApp) && !selectedApp.equals(AppLauncher.getSupportPkg())) {
            SyncScheduler.requestSync(getApplicationContext());
        }

        return true;
    }

    @Override
    public void stopItSelf() {
        DriveKitLogger.debug("DriveService", "SERVICE STOP SELF: " + startId);
        // stopSelf(int) stops the service only when startId matches the newest start, so a later
        // start keeps it alive.
        stopSelf(startId);
    }

    @Override
    public void setSelectedLaunchTarget(String targetIntent) {
        SettingsCache.setAppTarget(getApplicationContext(), targetIntent);
    }

    @Override
    public void setAllowedAutoLaunch(boolean allowAutoLaunch) {
        SettingsCache.setAllowAutoStart(getApplicationContext(), allowAutoLaunch);
    }

    @Override
    public void launchTarget(String targetPkg) {
        Context context = getApplicationContext();
        if (context == null) {
           DriveKitLogger.debug(ScreenLightPresent.TAG, "context is null and cannot launch target: " + targetPkg);
        } else {
            DriveKitLogger.debug(ScreenLightPresent.TAG, "launch target  [" + targetPkg + "]");
            // An empty fallback is passed here, unlike the connect path, which falls back to the
            // support package.
            AppLauncher.launchApp(context.getApplicationContext(), targetPkg, "");
        }
    }

    @Override
    public String getAutoLaunchTarget() {
        return SettingsCache.getAppTarget(getApplicationContext());
    }

    @Override
    public boolean allowAutoLaunchApp() {
        return SettingsCache.getAllowAutoStart(getApplicationContext());
    }

    /**
     * Stops advertising first, then stops the service using the saved start id.
     */
    @Override
    public void quite() {
        stopBluetooth();
        stopItSelf();
    }

    /**
     * Setting the field to null lets ensureBluetoothStarted build a fresh presenter later.
     */
    private void stopBluetooth() {
        if (bluetoothPresent != null) {
            bluetoothPresent.stopScan();
            bluetoothPresent = null;
        }
    }

    @Override
    public Bundle getData(int type, String key) {
        Bundle bundle = new Bundle();

        // A null or empty key becomes "result"; type 1 puts the white-app bundle under that key,
        // and any other type returns an empty bundle.
        if (TextUtils.isEmpty(key)) {
            key = "result";
        }

        switch (type) {
            case 1:
                bundle.putBundle(key, WhiteAppsCache.getInstance(getApplicationContext()).getWhiteApps());
                break;

            default:
        }
        return bundle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DriveKitLogger.debug("DriveService", "onDestroy");
        // Stops advertising on destroy so the advertiser does not keep running after the service
        // is gone.
        stopBluetooth();
    }
}
