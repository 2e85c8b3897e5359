/*
 * Drives DriveService under Robolectric: its Bluetooth LE advertising on create and under start
 * commands, and the dock exchange over its GATT server. Private fields are read by reflection
 * through TestSupport.field and staticField (bluetoothPresent, its blePeripheral and that object's
 * gattServer), so renaming them breaks these tests. dockConnects plays the dock by connecting and
 * writing a payload that starts with 0xA1 to one characteristic. The service then launches an
 * activity, takes and releases a wake lock, starts SyncService and writes 0xA1 back on another
 * characteristic. These steps finish off the test thread, so the tests poll with TestSupport.await
 * instead of asserting at once.
 */
package com.jalrizo.carplay.server.service;

import static com.jalrizo.carplay.TestSupport.field;
import static com.jalrizo.carplay.TestSupport.staticField;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.PowerManager;
import android.view.Display;

import com.jalrizo.carplay.TestSupport;
import com.jalrizo.carplay.server.bluetooth.PeripheralAdvertiser;
import com.jalrizo.carplay.server.present.bluetooth.BluetoothPresent;
import com.jalrizo.carplay.server.util.SettingsCache;
import com.jalrizo.carplay.view.activity.DriveKitNavigationAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class DriveServiceTest {

    private Application app;

    @Before
    public void setUp() {
        TestSupport.resetStatics();
        TestSupport.bluetoothOn();
        app = RuntimeEnvironment.getApplication();
    }

    private static boolean advertising() {
        // isAdvertising is a static flag on PeripheralAdvertiser; resetStatics in setUp clears it,
        // so no test sees another's advertising state.
        return (Boolean) staticField(PeripheralAdvertiser.class, "isAdvertising");
    }

    private static Intent command(int command) {
        // The service reads its command from the int extra "command".
        return new Intent().putExtra("command", command);
    }

    @Test
    public void advertisesFromCreateAndFollowsStartCommands() {
        ServiceController<DriveService> controller = Robolectric.buildService(DriveService.class).create();
        DriveService service = controller.get();
        assertTrue(advertising());
        // The same presenter advertises again after a stop.
        BluetoothPresent present = (BluetoothPresent) field(service, "bluetoothPresent");
        // Stopping and restarting the scan on the same presenter toggles the flag, and the
        // restarted advertisement still carries the service UUID checked below.
        present.stopScan();
        assertFalse(advertising());
        present.startScan();
        assertTrue(advertising());
        assertEquals(ParcelUuid.fromString("00001888-0000-1000-8000-00805f9b34fb"),
                shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeAdvertiser())
                        .getLastAdvertisingData().getServiceUuids().get(0));

        // Command 4 stops advertising and drops the presenter to null, and command 3 advertises
        // again; the start ids 2 to 6 only keep each call distinct.
        service.onStartCommand(command(4), 0, 2);
        assertFalse(advertising());
        assertNull(field(service, "bluetoothPresent"));
        service.onStartCommand(command(3), 0, 3);
        assertTrue(advertising());
        service.onStartCommand(command(4), 0, 4);
        // After another 4 turns advertising off, a null intent brings it back, just as command 3
        // does.
        service.onStartCommand(null, 0, 5);
        assertTrue(advertising());

        // Command 2 both stops advertising and stops the service itself.
        service.onStartCommand(command(2), 0, 6);
        assertFalse(advertising());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void startCommandThreeResetsAFailedInitialisation() {
        // With the adapter off before create, initialisation fails and nothing advertises.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_OFF);
        DriveService service = Robolectric.buildService(DriveService.class).create().get();
        assertFalse(advertising());
        // Bluetooth comes on: the receiver sends 3, which advertises with the same presenter.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        // Command 3 retries the setup now that the adapter is on, and it succeeds without building
        // a new service.
        service.onStartCommand(command(3), 0, 1);
        assertTrue(advertising());
    }

    /** Plays the dock: it connects, then writes A1 to the write characteristic. */
    private static BluetoothGattServer dockConnects(DriveService service, BluetoothDevice dock) {
        Object advertiser = field(field(service, "bluetoothPresent"), "blePeripheral");
        BluetoothGattServer server = (BluetoothGattServer) field(advertiser, "gattServer");
        BluetoothGattService gattService = server.getService(UUID.fromString("00001888-0000-1000-8000-00805f9b34fb"));
        // The connection is reported first, so the write request that follows comes from a
        // connected device.
        shadowOf(server).notifyConnection(dock);
        shadowOf(server).notifyOnCharacteristicWriteRequest(dock, 1,
                gattService.getCharacteristic(UUID.fromString("00001988-0000-1000-8000-00805f9b34fb")),
                false, true, 0, new byte[]{(byte) 0xA1, 0x01});
        return server;
    }

    @Test
    public void dockConnectLightsTheScreenLaunchesTheTargetAndNotifiesTheDock() {
        ComponentName waze = TestSupport.installApp("com.waze", "Waze", null);
        // Auto start is on and a target is stored, so the dock connect should open that package.
        SettingsCache.setAllowAutoStart(app, true);
        SettingsCache.setAppTarget(app, "com.waze");
        Display display = ((DisplayManager) app.getSystemService(DisplayManager.class)).getDisplays()[0];
        // The display is off, so the service has to take a wake lock to light the screen.
        shadowOf(display).setState(Display.STATE_OFF);
        DriveService service = Robolectric.buildService(DriveService.class).create().get();

        BluetoothDevice dock = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        BluetoothGattServer server = dockConnects(service, dock);

        TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(waze, shadowOf(app).getNextStartedActivity().getComponent());
        // This is the lock the service took; the next wait holds until the lock is released and
        // SyncService has been started, because launching another package asks for a sync.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertNotNull(wakeLock);
        TestSupport.await(() -> !wakeLock.isHeld() && shadowOf(app).peekNextStartedService() != null);
        assertEquals(SyncService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The reply characteristic gets its value asynchronously, so the test waits for a non-null
        // value before comparing it with the single byte 0xA1.
        TestSupport.await(() -> server.getService(UUID.fromString("00001888-0000-1000-8000-00805f9b34fb"))
                .getCharacteristic(UUID.fromString("00001a88-0000-1000-8000-00805f9b34fb")).getValue() != null);
        assertArrayEquals(new byte[]{(byte) 0xA1}, server.getService(UUID.fromString("00001888-0000-1000-8000-00805f9b34fb"))
                .getCharacteristic(UUID.fromString("00001a88-0000-1000-8000-00805f9b34fb")).getValue());
    }

    @Test
    public void dockConnectOpensThisAppWhenAutoLaunchIsOffAndIgnoresOtherWrites() {
        ComponentName self = new ComponentName(app, DriveKitNavigationAty.class);
        // With auto start off the stored target is ignored, and the dock connect opens the app's
        // own navigation screen.
        SettingsCache.setAllowAutoStart(app, false);
        SettingsCache.setAppTarget(app, "com.waze");
        DriveService service = Robolectric.buildService(DriveService.class).create().get();
        BluetoothDevice dock = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");

        // A write that does not start with A1 launches nothing.
        Object advertiser = field(field(service, "bluetoothPresent"), "blePeripheral");
        BluetoothGattServer server = (BluetoothGattServer) field(advertiser, "gattServer");
        shadowOf(server).notifyConnection(dock);
        shadowOf(server).notifyOnCharacteristicWriteRequest(dock, 1,
                server.getService(UUID.fromString("00001888-0000-1000-8000-00805f9b34fb"))
                        .getCharacteristic(UUID.fromString("00001988-0000-1000-8000-00805f9b34fb")),
                false, true, 0, new byte[]{(byte) 0xB2});
        // Idling lets any posted launch run, so a null next activity shows that the 0xB2 write
        // started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The helper connects again and writes 0xA1, which does trigger the launch.
        dockConnects(service, dock);
        TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(self, shadowOf(app).getNextStartedActivity().getComponent());
        // The app's own screen is not another package: no sync is asked for.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
