/*
 * Runs the app end to end in one Robolectric test and prints what it finds. Set-up comes first: it
 * points the white-list URL at a local file server, switches on Bluetooth, and installs three
 * launcher apps. Then it starts the drive service with the same command the Bluetooth receiver
 * sends, registers its binder, and runs the sync service that the bind queued. It binds
 * DriveServiceUtil and prints its view of the launch target and white apps. Finally it opens the
 * grid screen, then the settings screen from the intent the grid's button records. settle() runs
 * between steps so that background work can post back.
 */
package com.jalrizo.carplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalrizo.carplay.server.DriveServiceUtil;
import com.jalrizo.carplay.server.service.DriveService;
import com.jalrizo.carplay.view.activity.DriveKitNavigationAty;
import com.jalrizo.carplay.view.activity.DriveKitSettingAty;
import com.jalrizo.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host, Robolectric, as a phone would: the application, the drive service
 * with Bluetooth on, the white-list sync against the stand-in server, then the grid screen and
 * the settings screen, each saved as a screenshot under target/. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriveKitHost {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Serves the files under stubs/server over a local URL. The server is stopped only at the
        // very end of the test.
        StubServer server = StubServer.start(new File("stubs/server"));
        // This must be set before the service and the sync read the white-list URL.
        System.setProperty("drivekit.whitelist.url", server.url("/whitelist/drive_kit.json"));
        // Bluetooth and the three launcher packages are set up before the service starts, so the
        // service sees them when it is created.
        TestSupport.bluetoothOn();
        TestSupport.installApp("com.google.android.apps.maps", "Maps", null);
        TestSupport.installApp("com.waze", "Waze", null);
        TestSupport.installApp("com.spotify.music", "Spotify", null);

        // The drive service, as the Bluetooth receiver starts it, and the binder the screens bind.
        ServiceController<DriveService> service = TestSupport.bindableDriveService();
        // Command 3 is what DriveReceiveTest shows the receiver sends for Bluetooth STATE_ON. The
        // start id is 1.
        service.get().onStartCommand(new Intent().putExtra("command", 3), 0, 1);
        // Reads a private static flag by reflection through TestSupport.
        System.out.println("advertising: " + TestSupport.staticField(
                com.jalrizo.carplay.server.bluetooth.PeripheralAdvertiser.class, "isAdvertising"));
        // The bind asked for today's sync: run it as the system would.
        Intent sync = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(com.jalrizo.carplay.server.service.SyncService.class, sync)
                .create().handleIntent();

        // The callback does nothing, so the values below are read by polling.
        DriveServiceUtil util = DriveServiceUtil.create(() -> { });
        util.bind(app);
        // Idling delivers the service connection, so the getters below see the bound service.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("launch target: '" + util.getAutoLaunchTarget() + "', auto-launch: "
                + util.isAutoLaunchAllowed() + ", white apps: " + util.getWhiteApps());

        // setup() runs the activity through create, start and resume, which also lays out its
        // views for the screenshot.
        DriveKitNavigationAty grid = Robolectric.buildActivity(DriveKitNavigationAty.class).setup().get();
        settle();
        // The promote dialog may or may not be shown, so it is looked up by tag and answered only
        // when present.
        DialogFragment promote = (DialogFragment) grid.getSupportFragmentManager().findFragmentByTag("promote");
        if (promote != null) {
            System.out.println("promote dialog shown; answered 'OK'");
            promote.getDialog().findViewById(R.id.yes).performClick();
            settle();
        }
        System.out.println("grid lists: " + texts(grid));
        screenshot(grid, "grid.png");

        grid.findViewById(R.id.btn_setting).performClick();
        // In Robolectric the click only records the start intent, so the settings activity is
        // built by hand from that intent.
        Intent next = shadowOf(grid).getNextStartedActivity();
        DriveKitSettingAty settings = Robolectric.buildActivity(DriveKitSettingAty.class, next).setup().get();
        settle();
        // Auto-launch on: the app rows show, and the first becomes the launch target.
        settings.findViewById(com.mitara.IdRes.item_switch).performClick();
        settle();
        System.out.println("settings list: " + texts(settings) + ", launch target: '"
                + util.getAutoLaunchTarget() + "', auto-launch: " + util.isAutoLaunchAllowed());
        screenshot(settings, "settings.png");
        server.stop();
    }

    /**
     * Runs the main looper 20 times with 25 ms sleeps, about half a second in total. This gives
     * work on other threads time to post its results back to the main thread.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Reads only the screen's list with id R.id.list, which must exist and be a RecyclerView, or
     * the cast fails.
     */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        collect(list, out);
        return out;
    }

    /**
     * Walks the tree depth first, in child order. Only a TextView's own visibility is checked, and
     * empty texts are skipped.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void screenshot(FragmentActivity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // This needs a decor view that has been laid out with a non-zero size, because
        // createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Under the NATIVE graphics mode set on the class, this draw renders real pixels.
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or the FileOutputStream constructor throws.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
