/*
 * Static helpers read and write string and int values in private SharedPreferences files. Each
 * call reopens the file by name, and uses the default file when the name is null or empty. Writes
 * go through commit, so they finish before returning and report whether they succeeded.
 */
package com.jalrizo.trackerlib.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class PrefsStore {
    /************************************************************************/
    /* FIELDS */
    public static PrefsStore instance;

    /************************************************************************/
    /* CONSTRUCTORS */
    private PrefsStore() {
    }

    /************************************************************************/
    /* METHODS */
    public synchronized static PrefsStore getInstance() {
        // Creation is guarded by the method's lock, so concurrent first calls share one instance;
        // the read and write methods are static and need no instance.
        if (instance == null) {
            instance = new PrefsStore();
        }
        return instance;
    }

    // falls back to the default preferences file when no name is given
    private static SharedPreferences getPreferences(String fileName, Context context) {
        return context.getSharedPreferences(
                TextUtils.isEmpty(fileName) ? "com.mitara.realtrack" : fileName
                , Context.MODE_PRIVATE);
    }

    public static boolean putString(String key, String value, String fileName, Context context) {
        return getPreferences(fileName, context).edit().putString(key, value).commit();
    }

    public static String getString(String key, String fileName, Context context, String defValue) {
        SharedPreferences sharedPreferences = getPreferences(fileName, context);
        return sharedPreferences != null ? sharedPreferences.getString(key, defValue) : defValue;
    }

    public static boolean putInt(String key, int value, String fileName, Context context) {
        return getPreferences(fileName, context).edit().putInt(key, value).commit();
    }

    public static int getInt(String key, String fileName, Context context) {
        // Returns -1 when the key is absent, so a stored -1 looks the same as no value.
        return getPreferences(fileName, context).getInt(key, -1);
    }
}
