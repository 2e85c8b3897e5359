/*
 * Static wrapper over the private drivekit_server SharedPreferences file. Strings can be stored
 * encrypted with DesCipher and then Base64, while booleans and longs are stored as they are.
 * Writes use apply, so they reach disk asynchronously, but later reads in the same process already
 * see them.
 */
package com.jalrizo.carplay.server.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

public final class PrefsStore {


    public static PrefsStore instance;


    private PrefsStore() {

    }

    public synchronized static PrefsStore getInstance() {
        if (instance == null) {
            instance = new PrefsStore();
        }
        return instance;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("drivekit_server", Context.MODE_PRIVATE);
    }

    public static void putEncryptedString(String name, String value, Context context) {
        try {
            // Null and empty values skip encryption and are stored unchanged; if encryption
            // throws, the catch lets the plain value be written.
            if (!TextUtils.isEmpty(value)) {
                byte[] bytes = DesCipher.encrypt(value.getBytes("UTF-8"));
                value = new String(Base64.encode(bytes, Base64.DEFAULT), "UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getPreferences(context).edit().putString(name, value).apply();
    }

    public static String getEncryptedString(String name, Context context, String defValue) {
        String result = defValue;
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            result = preferences.getString(name, defValue);
        }
        // When the key is missing, getString hands back the very defValue object, so this identity
        // test skips decrypting the default.
        if (result != defValue) {
            try {
                if (!TextUtils.isEmpty(result)) {
                    byte[] bytes = result.getBytes("UTF-8");
                    // If Base64 decoding or decryption throws, the stored Base64 text is returned
                    // as it is.
                    result = new String(DesCipher.decrypt(Base64.decode(bytes, Base64.DEFAULT)), "UTF-8");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static void putBoolean(String name, boolean value, Context context) {
        getPreferences(context).edit().putBoolean(name, value).apply();
    }

    public static Boolean getBoolean(String name, Context context) {
        return getPreferences(context).getBoolean(name, false);
    }

    public static void putLong(String name, Long value, Context context) {
        // value is unboxed here, so it must not be null.
        getPreferences(context).edit().putLong(name, value).apply();
    }

    public static long getLong(String name, Context context) {
        return getPreferences(context).getLong(name, 0);
    }
}
