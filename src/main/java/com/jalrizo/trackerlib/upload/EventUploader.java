/*
 * Queues uploads on one background thread. init creates the single-thread executor, and upload
 * hands it a task that builds the JSON array, posts it and logs the outcome. Tasks run one after
 * another in submission order, so two batches never post at once. The instance and the executor
 * are both created lazily under the class lock.
 */
package com.jalrizo.trackerlib.upload;

import com.jalrizo.trackerlib.TransportEntity;
import com.jalrizo.trackerlib.prefs.Logger;

import org.json.JSONArray;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends buffered events as one JSON array by HTTP POST, off the caller's thread. The collector's
 * address is the host's JVM property drivekit.tracker.url; without it, uploads are skipped.
 */
public final class EventUploader {

    private static EventUploader instance;
    /**
     * Static and set only in init, so init must run before upload.
     */
    private static ExecutorService executor;

    public static synchronized EventUploader getInstance() {
        if (instance == null) {
            instance = new EventUploader();
        }
        return instance;
    }

    /** Starts the upload thread. */
    public static synchronized void init() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    /** A failed upload is logged and its events dropped. Runs on the thread Tracker.init started. */
    public void upload(final int type, final TransportEntity[] entities) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Read on each upload, so setting the property later takes effect for the next
                // batch.
                String address = System.getProperty("drivekit.tracker.url");
                if (address == null) {
                    Logger.log("no upload address, " + entities.length + " events skipped");
                    return;
                }
                JSONArray events = new JSONArray();
                // Each event becomes one array element, in the order given.
                for (TransportEntity entity : entities) {
                    events.put(entity.getJsonObject());
                }
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    // try-with-resources closes the body stream before the response code is read.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(events.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    int code = connection.getResponseCode();
                    connection.disconnect();
                    // Any 2xx counts as sent: 201 or 204 divided by 100 give 2 and pass, while 404
                    // gives 4 and the batch is dropped.
                    if (code / 100 != 2) {
                        Logger.log("upload " + type + " failed: HTTP " + code + ", " + entities.length + " events dropped");
                    }
                } catch (Exception e) {
                    Logger.log("upload " + type + " failed: " + e + ", " + entities.length + " events dropped");
                }
            }
        });
    }

    private EventUploader() {
    }
}
