/*
 * Tests SyncService, which loads the app white list from the URL in the system property
 * drivekit.whitelist.url; here a StubServer serves it from the stubs/server directory.
 * SyncScheduler.requestSync starts the service at most once a day, judged by sync_time in the
 * drivekit_server preferences. A failed load sets an alarm for another try until its retry count
 * reaches the limit. tearDown stops the server and clears the property, so no test inherits
 * another's URL.
 */
package com.jalrizo.carplay.server.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import com.jalrizo.carplay.TestSupport;
import com.jalrizo.carplay.server.util.SettingsCache;
import com.jalrizo.carplay.server.util.SyncScheduler;
import com.jalrizo.carplay.server.util.WhiteAppsCache;
import com.jalrizo.stubs.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    private Application app;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        app = RuntimeEnvironment.getApplication();
        server = StubServer.start(new File("stubs/server"));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("drivekit.whitelist.url");
    }

    private Intent requestedSync() {
        SyncScheduler.requestSync(app);
        // When the scheduler declines to start a sync this returns null, which is what the
        // once-a-day test relies on.
        return shadowOf(app).getNextStartedService();
    }

    private boolean failedRunSetsAlarm(int retryTime) {
        // missing.json is not on the stub server, so every load in this helper fails.
        System.setProperty("drivekit.whitelist.url", server.url("/whitelist/missing.json"));
        Intent intent = new Intent(app, SyncService.class).putExtra("request_code", 1)
                .putExtra("max_retry_count", 2).putExtra("retry_time", retryTime);
        // onHandleIntent is called directly, so the work runs synchronously on the test thread
        // before the alarm check.
        Robolectric.buildService(SyncService.class).create().get().onHandleIntent(intent);
        return shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm() != null;
    }

    @Test
    public void aSyncAskedForLoadsTheWhiteListFromTheServer() {
        System.setProperty("drivekit.whitelist.url", server.url("/whitelist/drive_kit.json"));
        Intent intent = requestedSync();
        assertEquals(SyncService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(SyncService.class).create().get().onHandleIntent(intent);

        WhiteAppsCache cache = WhiteAppsCache.getInstance(app);
        // The cache keeps the lists in the order the served file gives them, and the same packages
        // also reach SettingsCache.
        assertEquals(Arrays.asList("com.google.android.apps.maps", "com.waze"), cache.getMaps());
        assertEquals(Arrays.asList("com.spotify.music"), cache.getMusics());
        assertTrue(SettingsCache.getWhiteApps(app).contains("com.waze"));
        // A successful load schedules no retry alarm.
        assertNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void syncRunsAtMostOnceADay() {
        assertNotNull(requestedSync());
        assertNull(requestedSync());
        // A sync stamped yesterday lets today's through.
        TestSupport.resetStatics();
        app.getSharedPreferences("drivekit_server", 0).edit()
                .putLong("sync_time", System.currentTimeMillis() - 86400000L * 2).commit();
        assertNotNull(requestedSync());
    }

    @Test
    public void aFailedLoadRetriesUntilTheRetryLimit() {
        // The scheduler's first run (-1) and the first retry (0) set an alarm for the next try.
        assertTrue(failedRunSetsAlarm(-1));
        // With max_retry_count 2, retry_time -1 and 0 both still leave room for another attempt.
        assertTrue(failedRunSetsAlarm(0));
        // The run that reaches the limit, and any beyond it, set none.
        assertFalse(failedRunSetsAlarm(1));
        // retry_time 1 is the run that reaches the limit of 2, and 2 lies past it; neither
        // schedules an alarm.
        assertFalse(failedRunSetsAlarm(2));
        // With nothing loaded the lists are the default arrays.
        assertEquals(Arrays.asList(app.getResources().getStringArray(com.jalrizo.carplay.R.array.DEFAULT_MAPS)),
                WhiteAppsCache.getInstance(app).getMaps());
    }
}
