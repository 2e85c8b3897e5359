/*
 * Keeps a few settings in a static map in front of PrefsStore. Getters read the map first, fall
 * back to preferences and store what they load; setters write to both. The app target and the
 * white list go through encrypted strings, the others through plain booleans and longs. The map is
 * private to this class, so once it holds a value, a change made to the preferences file elsewhere
 * is not seen.
 */
package com.jalrizo.carplay.server.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class SettingsCache {

    private static final Map<String, Object> cache = new HashMap<>();


    public static void setAllowAutoStart(Context context, boolean authorize) {
        // Preferences are written only when the value is uncached or has changed, so repeated
        // equal calls cause no disk write.
        if (getCached("allow_auto_start_switch") == null || (getCached("allow_auto_start_switch") != null && (Boolean) getCached("allow_auto_start_switch") != authorize)) {
            cache.put("allow_auto_start_switch", authorize);
            PrefsStore.getInstance().putBoolean("allow_auto_start_switch",
                    authorize, context.getApplicationContext());
        }

    }

    public static boolean getAllowAutoStart(Context context) {
        Boolean aBoolean = getCached("allow_auto_start_switch");
        if (aBoolean == null) {
            aBoolean = PrefsStore.getInstance().getBoolean("allow_auto_start_switch", context.getApplicationContext());
            cache.put("allow_auto_start_switch", aBoolean);
        }
        return aBoolean;
    }


    public static String getAppTarget(Context context) {
        String string = getCached("app_target");
        // An empty cached string counts as missing, so an empty stored target is read again from
        // preferences on every call.
        if (TextUtils.isEmpty(string)) {
            string = PrefsStore.getInstance().getEncryptedString("app_target", context.getApplicationContext(), "");
            cache.put("app_target", string);
        }
        return string;
    }


    public static void setAppTarget(Context context, String appTarget) {
        String string = getCached("app_target");
        // A null cache entry or a different target triggers both the cache update and the
        // encrypted write.
        if (string == null || !string.equals(appTarget)) {
            cache.put("app_target", appTarget);
            PrefsStore.getInstance().putEncryptedString("app_target", appTarget, context.getApplicationContext());
        }
    }

    public static void updateSyncTime(Context context) {
        cache.put("sync_time", System.currentTimeMillis());
        PrefsStore.getInstance().putLong("sync_time", System.currentTimeMillis(), context.getApplicationContext());
    }


    public static long getSyncTime(Context context) {
        Long syncTime = getCached("sync_time");
        // If no sync was ever stored, PrefsStore gives 0, the epoch, which falls on a different
        // day from today, so the first sync request runs.
        if (syncTime == null) {
            syncTime = PrefsStore.getInstance().getLong("sync_time", context.getApplicationContext());
            cache.put("sync_time", syncTime);
        }
        return syncTime;
    }

    public static void setWhiteApps(String apps, Context context) {
        cache.put("white_apps", apps);
        PrefsStore.getInstance().putEncryptedString("white_apps", apps, context.getApplicationContext());
    }

    public static String getWhiteApps(Context context) {
        String string = getCached("white_apps");
        if (TextUtils.isEmpty(string)) {
            string = PrefsStore.getInstance().getEncryptedString("white_apps", context.getApplicationContext(), "");
            cache.put("white_apps", string);
        }
        return string;
    }


    private static <T> T getCached(String key) {
        try {
            // The cast is unchecked, so a wrong T fails only at the caller's assignment, outside
            // this try.
            return (T) cache.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
