/*
 * Groups the helpers the Robolectric tests share. One group resets the app's static caches and
 * singletons between tests. Another puts the shadowed device into a given state: Bluetooth LE on,
 * or launcher apps installed. It also registers the drive service's binder so that bindService
 * reaches it, and polls for work that finishes off the main thread. Reflection reads and writes
 * private fields by name, and a missing field becomes an AssertionError.
 */
package com.jalrizo.carplay;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import com.jalrizo.carplay.helper.DriveServiceSelector;
import com.jalrizo.carplay.navigation.NavigationItemManager;
import com.jalrizo.carplay.promote.PromoteCache;
import com.jalrizo.carplay.server.bluetooth.PeripheralAdvertiser;
import com.jalrizo.carplay.server.util.SettingsCache;
import com.jalrizo.carplay.server.util.WhiteAppsCache;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import mitara.drive.widget.FloatViewManager;

/** Shared set-up of the tests: the device's state and the app's process-wide caches. */
public final class TestSupport {

    /** Each test gets a new application, but static caches live on in the test class loader. */
    public static void resetStatics() {
        ((Map<?, ?>) staticField(SettingsCache.class, "cache")).clear();
        ((Map<?, ?>) staticField(PromoteCache.class, "cache")).clear();
        // Static instance fields are set to null so the next test does not reuse an object from an
        // earlier application. The two maps above are cleared in place, keeping the same map
        // objects.
        setStatic(WhiteAppsCache.class, "instance", null);
        setStatic(FloatViewManager.class, "sMe", null);
        setStatic(NavigationItemManager.class, "instance", null);
        setStatic(DriveServiceSelector.class, "cachedSupport", null);
        // Both advertiser flags are reset to false, so a test that reads isAdvertising sees only
        // what it caused itself.
        setStatic(PeripheralAdvertiser.class, "isAdvertising", false);
        setStatic(PeripheralAdvertiser.class, "isConnected", false);
        setStatic(com.jalrizo.updater.UpdateSharedPreference.class, "instance", null);
        setStatic(com.jalrizo.trackerlib.Tracker.class, "instance", null);
        // The last check time is reset to zero.
        setStatic(com.jalrizo.carplay.helper.UpdateChecker.class, "lastCheckTime", 0L);
    }

    /**
     * Sets the Bluetooth LE system feature and an enabled default adapter. DriveReceiveTest shows
     * that a boot broadcast sends a command only after this call.
     */
    public static void bluetoothOn() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Robolectric's default name is too long for the advertisement; a phone's is short.
        BluetoothAdapter.getDefaultAdapter().setName("Phone");
    }

    /** Installs a package with a launcher activity; metaData may be null. */
    public static ComponentName installApp(String packageName, String label, Bundle metaData) {
        // The label goes in nonLocalizedLabel, and metaData is attached as given. DriveReceiveTest
        // passes meta-data to make a package count as the system service.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.metaData = metaData;
        // The launcher activity's class name is always the package name followed by ".Main".
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        pm.addActivityIfNotPresent(launcher);
        // The MAIN and LAUNCHER filter makes the activity appear in launcher-activity queries.
        // Without it the package is installed but has no launchable entry.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
        return launcher;
    }

    /** Creates the drive service and makes it the binder the screens bind to. */
    public static org.robolectric.android.controller.ServiceController<com.jalrizo.carplay.server.service.DriveService> bindableDriveService() {
        var app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate, but no start command is delivered here.
        var controller = org.robolectric.Robolectric.buildService(com.jalrizo.carplay.server.service.DriveService.class).create();
        ComponentName component = new ComponentName(app, com.jalrizo.carplay.server.service.DriveService.class);
        // Registers the binder that onBind returns, so a bindService call with an intent naming
        // DriveService gets that binder instead of creating a service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(component), component, controller.get().onBind(new Intent()));
        return controller;
    }

    /** Runs the main looper, then until the condition holds, for work that ends on another thread. */
    public static void await(BooleanSupplier condition) {
        // The wait is limited to 10 seconds from the call.
        long end = System.currentTimeMillis() + 10000;
        // The looper is idled once before the first check, so a condition that the main thread
        // alone satisfies passes without any sleep.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during the sleep fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
    }

    public static Object field(Object owner, String name) {
        try {
            // Only fields declared by the runtime class itself are found. An inherited field
            // throws, and the throw becomes an AssertionError.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static Object staticField(Class<?> owner, String name) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            // Passing null as the owner reads the static field.
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(Class<?> owner, String name, Object value) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private TestSupport() {
    }
}
