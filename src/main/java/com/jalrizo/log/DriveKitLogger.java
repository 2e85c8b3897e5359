/*
 * Sends debug and error messages to logcat and, when file output is also on, appends each one as a
 * line to a per-day file. Both methods build their tag the same way and are gated by static flags
 * that start off. The file location is filled in lazily on the first file write.
 */
package com.jalrizo.log;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DriveKitLogger {
    private static final SimpleDateFormat dayFormat;
    protected static boolean enabled;
    private static boolean fileOutput;
    private static String logDir;
    private static String logPrefix;
    private static final SimpleDateFormat timeFormat;

    static {
        DriveKitLogger.enabled = false;
        DriveKitLogger.fileOutput = false;
        dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Only the flags are cleared; a directory and prefix set by an earlier write stay in place.
     */
    public static void reset() {
        DriveKitLogger.enabled = false;
        DriveKitLogger.fileOutput = false;
    }

    public static void debug(final Object tag, final String message) {
        if (DriveKitLogger.enabled) {
            android.util.Log.d(buildTag(tag), message);
            if (DriveKitLogger.fileOutput) {
                writeToFile("DriveKit_D", buildTag(tag), message);
            }
        }
    }

    public static void error(final Object tag, final String message) {
        if (DriveKitLogger.enabled) {
            // Only logcat gets the ERROR : prefix; the file line marks the level with DriveKit_E
            // instead.
            android.util.Log.e(buildTag(tag), "ERROR :" + message);
            if (DriveKitLogger.fileOutput) {
                writeToFile("DriveKit_E", buildTag(tag), message);
            }
        }
    }

    /**
     * A String source becomes DriveKit_ plus its text, so "Net" gives DriveKit_Net; other objects
     * give their simple class name, so an Integer gives DriveKit[Integer] and null gives
     * DriveKit[<null>].
     */
    private static String buildTag(final Object source) {
        String tag;
        if (source == null) {
            tag = "<null>";
        }
        else {
            tag = source.getClass().getSimpleName();
        }
        if (tag.contains("String")) {
            tag = "DriveKit_" + source.toString();
        }
        else {
            tag = "DriveKit[" + tag + "]";
        }
        return tag;
    }

    /**
     * Synchronized, so lines from concurrent callers don't interleave and the shared
     * SimpleDateFormat objects, which aren't thread-safe, are used by one thread at a time.
     */
    private static synchronized void writeToFile(final String level, final String tag, final String message) {
        if (DriveKitLogger.logDir == null || DriveKitLogger.logPrefix == null) {
            DriveKitLogger.logDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "com.mitara.drivekit";
            DriveKitLogger.logPrefix = "Log";
        }
        final Date date = new Date();
        final String day = DriveKitLogger.dayFormat.format(date);
        final String line = DriveKitLogger.timeFormat.format(date) + " - " + android.os.Process.myPid() + " - " + level + " - " + tag + " | " + message;
        final File dir = new File(DriveKitLogger.logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the prefix plus the yyyy-MM-dd day, so each day gets its own file.
        final File logFile = new File(DriveKitLogger.logDir, DriveKitLogger.logPrefix + day);
        try (final FileWriter fileWriter = new FileWriter(logFile, true);
             final BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
            bufferedWriter.write(line);
            bufferedWriter.newLine();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
