/*
 * Holds the keys and null-tolerant helpers for reading and writing the Bundle passed between
 * interrupts. Each put creates a Bundle when given null, so callers must keep the Bundle it
 * returns.
 */
package com.jalrizo.updater.interrupt;

import android.os.Bundle;
import android.os.Parcelable;

public class InterruptUtil {

    /**
     * 标记该更新是否需要下载
     */
    public static final String NEED_UPDATE = "need_update";
    /**
     * 从服务器获取的url
     */
    public static final String _URI = "uri";
    /**
     * 从服务器获取的url对应的md5
     */
    public static final String MD5 = "md5";

    public static Bundle put(Bundle bundle, String key, String value) {
        if (bundle == null) bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle put(Bundle bundle, String key, int value) {
        if (bundle == null) bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /**
     * The value is stored under the runtime class name, so bParcelable only finds it when asked
     * with that exact class.
     */
    public static <T extends Parcelable> Bundle put(Bundle bundle, T t) {
        if (bundle == null) bundle = new Bundle();
        bundle.putParcelable(t.getClass().getName(), t);
        return bundle;
    }

    public static String bString(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getString(key);
    }

    /**
     * A null bundle gives -1, but a missing key gives the Bundle default of 0.
     */
    public static int bInt(Bundle bundle, String key) {
        return bundle == null ? -1 : bundle.getInt(key);
    }

    public static <T extends Parcelable> T bParcelable(Bundle bundle, Class<T> _class) {
        try {
            return bundle == null ? null : bundle.getParcelable(_class.getName());
        } catch (ClassCastException e) {
            e.printStackTrace();
            return null;
        }
    }


}
