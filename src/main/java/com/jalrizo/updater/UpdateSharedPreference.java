/*
 * Keeps updater state in the private "version_update" preferences file: last check time, whether
 * to show the dialog, the download id, the checked version and an uploaded checksum. One shared
 * instance opens the file on first use and forwards changes of the need-update key to a single
 * registered listener.
 */
package com.jalrizo.updater;

import android.content.Context;
import android.content.SharedPreferences;

public class UpdateSharedPreference{
    private static final String PREF_NAME = "version_update";
    private static final String KEY_NEED_UPDATE = "need_update";
    private static final String KEY_UPDATE_TIME = "update_time";
    private static final String KEY_SHOW_DIALOG = "show_dialog";
    private static final String KEY_DOWNLOAD_ID = "download_id";
    private static final String KEY_CHECK_VERSION = "check_version";
    private static final String KEY_UPLOAD_MD5 = "upload_md5";
    private static UpdateSharedPreference instance;
    private SharedPreferences mSharedPreferences;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, so a
     * listener stored nowhere else could be collected and stop firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener;

    OnUpdateChangeListener mOnUpdateChangeListener;


    private UpdateSharedPreference() {

    }

    /**
     * The context from the first call opens the file; contexts passed on later calls are ignored
     * because the instance already exists.
     */
    public static UpdateSharedPreference getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateSharedPreference();
            instance.initSharedPreferences(context);
        }
        return instance;
    }

    private SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    private void initSharedPreferences(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mOnSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                // Only the need-update key is forwarded, read with false as its default, and only
                // when a listener has been set.
                if (KEY_NEED_UPDATE.equals(key) && mOnUpdateChangeListener != null) {
                    mOnUpdateChangeListener.onUpdateChange(prefs.getBoolean(key, false));
                }
            }
        };
        mSharedPreferences.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
    }

    public long getCheckTime() {
        return getSharedPreferences().getLong(KEY_UPDATE_TIME, 0);
    }

    public void setLastCheckTime(long time) {
        getSharedPreferences().edit().putLong(KEY_UPDATE_TIME, time).commit();
    }

    public boolean needShowDialog() {
        // Defaults to true, so the dialog shows until showDialog(false) has been stored.
        return getSharedPreferences().getBoolean(KEY_SHOW_DIALOG, true);
    }

    public void showDialog(boolean show) {
        getSharedPreferences().edit().putBoolean(KEY_SHOW_DIALOG, show).commit();
    }

    public void setDownloadId(long id) {
        getSharedPreferences().edit().putLong(KEY_DOWNLOAD_ID, id).commit();
    }

    public long getDownloadId() {
        // Returns -1 when no download id has been stored.
        return getSharedPreferences().getLong(KEY_DOWNLOAD_ID, -1);
    }


    public interface OnUpdateChangeListener {
        public void onUpdateChange(boolean needUpdate);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnUpdateChangeListener(OnUpdateChangeListener l) {
        mOnUpdateChangeListener = l;
    }

    public void setCheckVersion(int version){
        getSharedPreferences().edit().putInt(KEY_CHECK_VERSION, version).commit();
    }

    public int getCheckVersion(){
        return getSharedPreferences().getInt(KEY_CHECK_VERSION, 0);
    }

    public String getUploadMd5(){
        return getSharedPreferences().getString(KEY_UPLOAD_MD5,"");
    }

    public void setUploadMd5(String md5){
        // Uses apply, which writes to disk in the background, unlike the other setters, which
        // commit and block until the write is done.
        getSharedPreferences().edit().putString(KEY_UPLOAD_MD5,md5).apply();
    }
}
