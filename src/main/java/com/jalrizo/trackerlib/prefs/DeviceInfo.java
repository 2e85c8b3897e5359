/*
 * Gathers device and host-app facts as strings for an event. getDeviceId reads the Tracker's
 * context and PrefsStore to keep one random UUID per install. The other methods read the package
 * manager or Build, and the methods that take a context return null for a null context or an
 * unknown package.
 */
package com.jalrizo.trackerlib.prefs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.jalrizo.trackerlib.Tracker;

import org.json.JSONObject;

import java.util.UUID;

/**
 * What an event records of the device and of the host app.
 */
public final class DeviceInfo {

    /** The channel the host app names in its manifest meta-data CHANNEL; null without one. */
    public static String getChannel(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest has no meta-data at all, and a CHANNEL value that
            // isn't a string also reads as null.
            return info.metaData == null ? null : info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A JSON object with this install's device id, made once and kept; "{}" before Tracker.init. */
    public static String getDeviceId() {
        Context context = Tracker.getInstance().getContext();
        JSONObject deviceId = new JSONObject();
        if (context != null) {
            String id = PrefsStore.getString("device_id", null, context, null);
            // The first call on an install makes the UUID and stores it, so later calls return the
            // same id inside an object keyed device_id.
            if (id == null) {
                id = UUID.randomUUID().toString();
                PrefsStore.putString("device_id", id, null, context);
            }
            try {
                deviceId.put("device_id", id);
            } catch (Exception e) {
                // On a failure the object stays empty and "{}" is returned.
                Logger.log("device id: " + e);
            }
        }
        return deviceId.toString();
    }

    /** The host app's version name, or null. */
    public static String getAppVersion(Context context) {
        if (context == null) {
            return null;
        }
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The ROM version. */
    public static String getSoftwareInfo() {
        return Build.DISPLAY;
    }

    /** The device model. */
    public static String getDeviceName() {
        return Build.MODEL;
    }

    private DeviceInfo() {
    }
}
