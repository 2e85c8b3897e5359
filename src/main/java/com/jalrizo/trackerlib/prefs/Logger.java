/*
 * Writes each tracker message to logcat at debug level under one fixed tag.
 */
package com.jalrizo.trackerlib.prefs;

import android.util.Log;

/**
 * The tracker's log, in logcat under the tag "Tracker".
 */
public final class Logger {

    public static void log(String message) {
        Log.d("Tracker", message);
    }

    private Logger() {
    }
}
