/*
 * Process-wide singleton that holds the Application context and one EventBuffer. init must run
 * before track or flush, because it creates the buffer and prepares the uploader. track turns a
 * non-empty event id into a TransportEntity and adds it to the buffer, which uploads in batches,
 * while flush sends whatever is still buffered. TransportEntity reads the context kept here to
 * fill its device fields.
 */
package com.jalrizo.trackerlib;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jalrizo.trackerlib.upload.EventUploader;
import com.jalrizo.trackerlib.prefs.Logger;

import org.json.JSONObject;

public final class Tracker {

    private Application application;
    private static Tracker instance;
    private EventBuffer buffer;

    private Tracker() {
    }

    public synchronized static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    public synchronized final void init(Application application) {
        this.application = application;
        // The buffer is created only once, so calling init again keeps events that are already
        // queued.
        if (buffer == null) {
            buffer = new EventBuffer();
        }
        EventUploader.getInstance();
        EventUploader.init();
    }

    public final Context getContext() {
        return this.application;
    }

    public final void track(String eventId) {
        trackSafely(eventId);
    }


    private synchronized void trackSafely(String eventId) {
            enqueueEvent(eventId);
    }

    private synchronized void enqueueEvent(String eventId) {
        // TextUtils.isEmpty treats both null and "" as empty, so such ids are dropped without any
        // message.
        if (!TextUtils.isEmpty(eventId)) {
            try {
                if (!isJsonValid()) {
                    Logger.log("eventdata is not json " + null);
                    return;
                }
                TransportEntity entity = new TransportEntity(eventId);
                buffer.add(entity);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike track, this has no catch, so calling it before init throws NullPointerException
     * because buffer is still null.
     */
    public final void flush() {
        buffer.flush();
    }

    private static boolean isJsonValid() {
        boolean isJsonValid = true;
        if(TextUtils.isEmpty(null)) return  isJsonValid;
        try {
            new JSONObject((String) null);
        } catch (Exception e) {
            isJsonValid = false;
        }
        return isJsonValid;
    }
}
