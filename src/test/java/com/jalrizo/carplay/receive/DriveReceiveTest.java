/*
 * Sends real broadcasts to the receiver declared in the manifest and reads the command extra of
 * the DriveService start that follows. Bluetooth ON gives command 3 and OFF gives 4. TURNING_ON
 * gives nothing. A boot broadcast gives 10000 only once Bluetooth is on. Installing a Drive
 * package with the version meta-data makes the receiver leave the STATE_ON broadcast alone.
 */
package com.jalrizo.carplay.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.jalrizo.carplay.TestSupport;
import com.jalrizo.carplay.server.service.DriveService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriveReceiveTest {

    private Application app;

    @Before
    public void setUp() {
        // Statics are reset before each test, because they survive from one test's application to
        // the next.
        TestSupport.resetStatics();
        app = RuntimeEnvironment.getApplication();
    }

    /** Delivers the broadcast as the system does (the receiver is in the manifest). */
    private Integer commandAfter(Intent broadcast) {
        // The broadcast is sent and the main looper idled, so the receiver has run before the
        // started-service list is read.
        app.sendBroadcast(broadcast);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Each call takes one intent off the list, so later calls see only their own start. Null
        // means the receiver started nothing.
        Intent started = shadowOf(app).getNextStartedService();
        if (started == null) {
            return null;
        }
        assertEquals(DriveService.class.getName(), started.getComponent().getClassName());
        // -1 marks a start intent that carries no command extra.
        return started.getIntExtra("command", -1);
    }

    private static Intent bluetoothState(int state) {
        return new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state);
    }

    @Test
    public void bluetoothAndBootBroadcastsSendTheDriveServiceCommands() {
        assertEquals(Integer.valueOf(3), commandAfter(bluetoothState(BluetoothAdapter.STATE_ON)));
        assertEquals(Integer.valueOf(4), commandAfter(bluetoothState(BluetoothAdapter.STATE_OFF)));
        assertNull(commandAfter(bluetoothState(BluetoothAdapter.STATE_TURNING_ON)));
        assertNull(commandAfter(new Intent(Intent.ACTION_BOOT_COMPLETED)));
        TestSupport.bluetoothOn();
        // The same boot broadcast that gave nothing before now gives command 10000, because
        // bluetoothOn() has run.
        assertEquals(Integer.valueOf(10000), commandAfter(new Intent(Intent.ACTION_BOOT_COMPLETED)));
    }

    @Test
    public void bluetoothChangesAreLeftToTheSystemServiceWhenItQualifies() {
        android.os.Bundle meta = new android.os.Bundle();
        // The package com.mitara.drive is installed with HAND_VERSION_CODE set to 3. Under this
        // setup, STATE_ON starts no service.
        meta.putInt("HAND_VERSION_CODE", 3);
        TestSupport.installApp("com.mitara.drive", "Drive", meta);
        assertNull(commandAfter(bluetoothState(BluetoothAdapter.STATE_ON)));
    }
}
