/*
 * Exercises Tracker's batching and upload against a StubServer serving from stubs/server. Each
 * test resets statics, points the drivekit.tracker.url system property at the server's /track
 * path, then initialises the singleton Tracker with the Robolectric application; tearDown stops
 * the server and clears the property. Uploads arrive asynchronously, so uploads() polls until the
 * wanted number of bodies has been received.
 */
package com.jalrizo.trackerlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.jalrizo.carplay.TestSupport;
import com.jalrizo.stubs.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    private StubServer server;
    private Tracker tracker;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        server = StubServer.start(new File("stubs/server"));
        // The failure test shows the address is read from this property when a batch is sent, so
        // changing or clearing it later changes where, or whether, the next flush sends.
        System.setProperty("drivekit.tracker.url", server.url("/track"));
        tracker = Tracker.getInstance();
        tracker.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("drivekit.tracker.url");
    }

    /**
     * Waits through TestSupport.await until at least count bodies have reached /track, then
     * returns every body received, which may be more than count.
     */
    private List<String> uploads(int count) {
        TestSupport.await(() -> server.received("/track").size() >= count);
        return server.received("/track");
    }

    @Test
    public void theTenthEventSendsTheBufferAsOneJsonArray() throws Exception {
        // Ten calls with no flush: the tenth is expected to send one upload holding all ten events
        // in the order they were tracked.
        for (int i = 1; i <= 10; i++) {
            tracker.track("event_" + i);
        }
        JSONArray events = new JSONArray(uploads(1).get(0));
        assertEquals(10, events.length());
        JSONObject first = events.getJSONObject(0);
        assertEquals("event_1", first.getString("event_id"));
        assertEquals("1.0", first.getString("app_version"));
        assertEquals(Build.MODEL, first.getString("hardware_version"));
        assertEquals(Build.DISPLAY, first.getString("rom_version"));
        assertTrue(first.getJSONObject("device_id").getString("device_id").length() > 0);
        // The first and last events' device_id objects are compared, so every event in one batch
        // must carry the same id.
        assertEquals(first.getJSONObject("device_id").toString(),
                events.getJSONObject(9).getJSONObject("device_id").toString());
        // The app names no channel.
        assertTrue(first.isNull("channel"));
    }

    @Test
    public void flushSendsWhatIsBufferedAndNothingWhenEmpty() throws Exception {
        // Empty and null event ids are expected to be dropped, so after the nine named events the
        // first upload holds exactly nine.
        tracker.track("");
        tracker.track(null);
        for (int i = 1; i <= 9; i++) {
            tracker.track("event_" + i);
        }
        tracker.flush();
        // The second flush finds an empty buffer and must send nothing; only the upload with
        // "late" follows, two in all.
        tracker.flush();
        tracker.track("late");
        tracker.flush();
        List<String> uploads = uploads(2);
        // Sleeps after two uploads arrive so that a third, unexpected one would have time to show
        // up before the size is checked.
        Thread.sleep(200);
        assertEquals(2, uploads.size());
        assertEquals(9, new JSONArray(uploads.get(0)).length());
        assertEquals("late", new JSONArray(uploads.get(1)).getJSONObject(0).getString("event_id"));
    }

    @Test
    public void failedOrUnaddressedUploadsAreLoggedAndDropped() throws Exception {
        // Starting and then stopping a server gives an address nothing listens on, so the upload
        // of "lost" fails and is logged.
        StubServer gone = StubServer.start(new File("stubs/server"));
        gone.stop();
        System.setProperty("drivekit.tracker.url", gone.url("/track"));
        tracker.track("lost");
        tracker.flush();
        TestSupport.await(() -> ShadowLog.getLogsForTag("Tracker").size() >= 1);
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("failed"));

        // With the property cleared there is no address; the second log line reports that, and the
        // live server received nothing from either attempt.
        System.clearProperty("drivekit.tracker.url");
        tracker.track("skipped");
        tracker.flush();
        TestSupport.await(() -> ShadowLog.getLogsForTag("Tracker").size() >= 2);
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(1).msg.contains("no upload address"));
        assertTrue(server.received("/track").isEmpty());
    }
}
