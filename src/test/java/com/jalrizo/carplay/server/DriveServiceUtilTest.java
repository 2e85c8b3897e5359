/*
 * Exercises DriveServiceUtil against two back ends: the app's own DriveService, reached through
 * its real onBind binder, and a system drive service given as a hand-built AIDL stub that records
 * every call. bindTo registers the binder with the shadow application so that bind resolves to it.
 * It then idles the main looper so the connection callback runs, and every test needs this before
 * it uses the util. setUp resets static state and turns Bluetooth on first, because DriveService
 * starts advertising when it is created. The last test checks which component DriveServiceSelector
 * picks from the HAND_VERSION_CODE meta-data of the installed package.
 */
package com.jalrizo.carplay.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import com.jalrizo.carplay.TestSupport;
import com.jalrizo.carplay.server.service.DriveService;
import com.jalrizo.carplay.server.util.DesCipher;
import com.mitara.drive.aidl.ISmartisanDriveService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DriveServiceUtilTest {

    private Application app;
    /**
     * The flag is a one-element array so the lambda given to create can set it; JUnit builds a new
     * test instance for each test, so it starts false every time.
     */
    private final boolean[] connected = new boolean[1];

    @Before
    public void setUp() {
        TestSupport.resetStatics();
        TestSupport.bluetoothOn();
        app = RuntimeEnvironment.getApplication();
    }

    private DriveServiceUtil bindTo(ComponentName component, android.os.IBinder binder) {
        // The shadow hands this binder to any bind intent whose component matches, so the binding
        // resolves without a real installed service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(component), component, binder);
        DriveServiceUtil util = DriveServiceUtil.create(() -> connected[0] = true);
        util.bind(app);
        // onServiceConnected is posted to the main looper; without idling it, the callback never
        // runs and the assertion below fails.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(connected[0]);
        return util;
    }

    @Test
    public void bindingTheDriveServiceSetsAndReadsItsSettingsAndQuits() throws Exception {
        ComponentName waze = TestSupport.installApp("com.waze", "Waze", null);
        // create() runs onCreate, which starts advertising; the end of this test checks that
        // quitService stops it again.
        ServiceController<DriveService> controller = Robolectric.buildService(DriveService.class).create();
        ComponentName component = new ComponentName(app, DriveService.class);
        DriveServiceUtil util = bindTo(component, controller.get().onBind(new Intent()));

        util.setSelectedLaunchTarget("com.waze");
        util.setAllowedAutoLaunch(true);
        assertEquals("com.waze", util.getAutoLaunchTarget());
        assertTrue(util.isAutoLaunchAllowed());
        // The target is kept encrypted.
        String stored = app.getSharedPreferences("drivekit_server", Context.MODE_PRIVATE).getString("app_target", null);
        assertNotEquals("com.waze", stored);
        assertEquals("com.waze", new String(DesCipher.decrypt(Base64.decode(stored, Base64.DEFAULT)), "UTF-8"));

        // With no list synced, the white apps are the default arrays.
        List<List<String>> whiteApps = util.getWhiteApps();
        // Index 0 of the white-app list holds the maps list and index 1 holds the music list.
        assertEquals(Arrays.asList(app.getResources().getStringArray(com.jalrizo.carplay.R.array.DEFAULT_MAPS)), whiteApps.get(0));
        assertEquals(Arrays.asList(app.getResources().getStringArray(com.jalrizo.carplay.R.array.DEFAULT_MUSIC)), whiteApps.get(1));

        util.launchTarget("com.waze");
        assertEquals(waze, shadowOf(app).getNextStartedActivity().getComponent());

        // quitService reaches the bound DriveService, which stops itself and turns off the
        // advertiser's static flag.
        util.quitService();
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertFalse((Boolean) TestSupport.staticField(com.jalrizo.carplay.server.bluetooth.PeripheralAdvertiser.class, "isAdvertising"));
    }

    @Test
    public void theSystemDriveServiceIsUsedWhenItsHandVersionQualifies() {
        Bundle meta = new Bundle();
        // With a hand version of 5 the selector binds the system service; the third test shows
        // that 0 does not qualify.
        meta.putInt("HAND_VERSION_CODE", 5);
        TestSupport.installApp("com.mitara.drive", "Drive", meta);
        List<String> calls = new ArrayList<>();
        // Each method appends to calls in order, so the one list assertion proves that every util
        // method forwards to its matching AIDL method, with quitService going to quite.
        ISmartisanDriveService.Stub system = new ISmartisanDriveService.Stub() {
            public boolean allowAutoLaunchApp() { return true; }
            public void dismissFlowView() { calls.add("dismiss"); }
            // Returning null here drives the case where both white-app lists come back empty.
            public Bundle getDataWithKey(int type, String key) { return null; }
            public String getAutoLaunchTarget() { return "com.spotify.music"; }
            public void launchTarget(String target) { calls.add("launch " + target); }
            public void quite() { calls.add("quite"); }
            public void setAllowedAutoLaunch(boolean allowed) { calls.add("allow " + allowed); }
            public void setSelectedLaunchTarget(String target) { calls.add("target " + target); }
            public void showFlowView(boolean show) { calls.add("show " + show); }
        };
        // The component names the installed package and its service class, which is what the
        // selector resolves once the hand version qualifies.
        DriveServiceUtil util = bindTo(new ComponentName("com.mitara.drive",
                "com.mitara.drive.service.SmartisanDriveService"), system);

        util.setSelectedLaunchTarget("com.spotify.music");
        util.launchTarget("com.spotify.music");
        util.showFlowView(true);
        util.quitService();
        assertEquals("com.spotify.music", util.getAutoLaunchTarget());
        assertEquals(Arrays.asList("target com.spotify.music", "launch com.spotify.music", "show true", "quite"), calls);
        // A null bundle from the service leaves both lists empty.
        assertEquals(Arrays.asList(new ArrayList<>(), new ArrayList<>()), util.getWhiteApps());
    }

    @Test
    public void aSystemServiceOlderThanThisAppIsNotUsed() {
        Bundle meta = new Bundle();
        meta.putInt("HAND_VERSION_CODE", 0);
        TestSupport.installApp("com.mitara.drive", "Drive", meta);
        // With version 0 the support check is false, and getServerService falls back to the app's
        // own DriveService component.
        assertFalse(com.jalrizo.carplay.helper.DriveServiceSelector.isSmartisanDriveSupported());
        assertEquals(new ComponentName(app, DriveService.class),
                com.jalrizo.carplay.helper.DriveServiceSelector.getServerService());
    }
}
