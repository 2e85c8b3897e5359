/*
 * Drives the update flow under Robolectric: UpdateChecker reads its address from the
 * drivekit.update.url property, served by a StubServer, and either shows a toast or opens an offer
 * dialog. Accepting the dialog enqueues a DownloadManager request whose id is kept in
 * UpdateSharedPreference; the test writes a served file to that request's destination, marks it
 * successful and broadcasts completion, and the file's MD5 decides whether an install intent is
 * started. RealUrlInterrupt is also called directly to show how the server's MD5, against the
 * saved one, sets NEED_UPDATE.
 */
package com.jalrizo.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.TestSupport;
import com.jalrizo.carplay.helper.UpdateChecker;
import com.jalrizo.carplay.view.activity.DriveKitSettingAty;
import com.jalrizo.updater.interrupt.InterruptUtil;
import com.jalrizo.updater.interrupt.RealUrlInterrupt;
import com.jalrizo.stubs.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class ApkUpdaterTest {

    /**
     * Expected MD5 of the package served at /update/DriveKit.apk; real_url.json reports the same
     * value, and it is what gets saved after a successful install.
     */
    private static final String MD5 = "9328bb7d6a25eac477d5e8bfa6b51e0d";

    private Application app;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        app = RuntimeEnvironment.getApplication();
        server = StubServer.start(new File("stubs/server"));
        System.setProperty("drivekit.update.url", server.url("/update/drivekit.json"));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("drivekit.update.url");
    }

    /**
     * Resets statics and toasts, runs a check, waits until a toast or a dialog appears, then
     * returns the latest toast text, or null when only a dialog was shown.
     */
    private String check(Activity activity, boolean hint) {
        TestSupport.resetStatics();
        ShadowToast.reset();
        UpdateChecker.checkForUpdate(activity, hint);
        TestSupport.await(() -> ShadowToast.shownToastCount() > 0 || ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowToast.shownToastCount() > 0 ? ShadowToast.getTextOfLatestToast() : null;
    }

    /** Accepts the offered update and plays the download manager finishing it with the given file. */
    private Intent downloadAndComplete(String servedPath) throws Exception {
        // Clicking the positive button enqueues the download; idling the main looper runs any work
        // the click posted before the request is looked up by its saved id.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        ShadowDownloadManager shadow = shadowOf(downloads);
        long id = UpdateSharedPreference.getInstance(app).getDownloadId();
        DownloadManager.Request request = shadow.getRequest(id);
        // The request must point at the package URL from the update JSON, whatever file is later
        // written into its destination.
        assertEquals(server.url("/update/DriveKit.apk"), shadowOf(request).getUri().toString());
        File target = new File(shadowOf(request).getDestination().getPath());
        target.getParentFile().mkdirs();
        // Copies the bytes of servedPath, not necessarily the package, into the destination;
        // serving another file is how the mismatch test gets a wrong MD5.
        try (InputStream in = new URL(server.url(servedPath)).openStream()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The request is marked successful before the broadcast, so the completion receiver finds
        // a finished download for that id.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        TestSupport.await(() -> true);
        // Returns the next started activity, which is null when completion started no install.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theCheckUpdateRowOffersDownloadsAndInstallsTheNewPackage() throws Exception {
        TestSupport.bindableDriveService();
        DriveKitSettingAty settings = Robolectric.buildActivity(DriveKitSettingAty.class).setup().get();
        RecyclerView list = (RecyclerView) settings.findViewById(R.id.list);
        // Rows load asynchronously, so the click waits until the adapter has items.
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        // The rows: spacer, switch, tips, then "check update".
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("DriveKit", dialog.getTitle().toString());
        assertEquals(app.getString(R.string.check_update_message), dialog.getMessage().toString());

        // The served file matches MD5, so an ACTION_VIEW intent with the package-archive type is
        // expected and MD5 is saved as the installed value.
        Intent install = downloadAndComplete("/update/DriveKit.apk");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(MD5, UpdateSharedPreference.getInstance(app).getUploadMd5());

        // The installed package is not offered again, on this check nor on the next.
        ShadowAlertDialog.reset();
        // With the saved MD5 now equal to the server's, each hinted check toasts
        // no_updated_version instead of opening a dialog; checking twice shows the saved value
        // persists.
        assertEquals(app.getString(com.jalrizo.updater.R.string.no_updated_version), check(settings, true));
        assertEquals(app.getString(com.jalrizo.updater.R.string.no_updated_version), check(settings, true));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aDownloadWhoseMd5DiffersIsNotInstalled() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        check(activity, false);
        // real_url.json is served in place of the package, so its MD5 differs: no activity starts,
        // the user sees system_downloader_err and the saved MD5 stays empty.
        assertNull(downloadAndComplete("/update/real_url.json"));
        assertEquals(app.getString(com.jalrizo.updater.R.string.system_downloader_err), ShadowToast.getTextOfLatestToast());
        assertEquals("", UpdateSharedPreference.getInstance(app).getUploadMd5());
    }

    @Test
    public void failedChecksTellTheUserOnlyWhenAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A path the server does not have makes a hinted check report check_update_fail; with no
        // active network the same check reports no_network instead.
        System.setProperty("drivekit.update.url", server.url("/update/missing.json"));
        assertEquals(app.getString(com.jalrizo.updater.R.string.check_update_fail), check(activity, true));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(app.getString(com.jalrizo.updater.R.string.no_network), check(activity, true));

        // A silent check shows nothing unless there is an update.
        ShadowToast.reset();
        // With hint false the failure shows nothing, so there is no toast or dialog to wait for;
        // the test instead waits until no thread named apk-updater is alive.
        UpdateChecker.checkForUpdate(activity, false);
        TestSupport.await(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().equals("apk-updater")));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Saves savedMd5 as the installed value, then runs RealUrlInterrupt on a bundle holding only
     * the URI of path and returns the bundle it produces.
     */
    private Bundle realUrl(String path, String savedMd5) {
        UpdateSharedPreference.getInstance(app).setUploadMd5(savedMd5);
        return new RealUrlInterrupt().interrupt(InterruptUtil.put(null, InterruptUtil._URI, server.url(path)), app);
    }

    @Test
    public void theServersMd5DecidesWhetherToUpdate() {
        // A saved MD5 that differs gives NEED_UPDATE 1, and the bundle carries the server's MD5
        // and the package URI.
        Bundle different = realUrl("/update/real_url.json", "0123");
        assertEquals(1, InterruptUtil.bInt(different, InterruptUtil.NEED_UPDATE));
        assertEquals(MD5, InterruptUtil.bString(different, InterruptUtil.MD5));
        assertEquals(server.url("/update/DriveKit.apk"), InterruptUtil.bString(different, InterruptUtil._URI));

        // A saved MD5 equal to the server's gives NEED_UPDATE 0.
        Bundle same = realUrl("/update/real_url.json", MD5);
        assertEquals(0, InterruptUtil.bInt(same, InterruptUtil.NEED_UPDATE));
        assertEquals(MD5, InterruptUtil.bString(same, InterruptUtil.MD5));

        // A response with no MD5 gives NEED_UPDATE 0 and no MD5 entry, even though a value was
        // saved.
        Bundle empty = realUrl("/update/real_url_no_md5.json", MD5);
        assertEquals(0, InterruptUtil.bInt(empty, InterruptUtil.NEED_UPDATE));
        assertNull(InterruptUtil.bString(empty, InterruptUtil.MD5));
    }
}
