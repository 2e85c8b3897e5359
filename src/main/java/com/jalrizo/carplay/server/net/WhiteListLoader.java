/*
 * Refreshes the stored white list in two network hops: a config JSON yields a URI, the text at
 * that URI is saved through SettingsCache, and WhiteAppsCache is then rebuilt from it. Both
 * fetches block the calling thread.
 */
package com.jalrizo.carplay.server.net;

import android.content.Context;
import android.text.TextUtils;

import com.jalrizo.carplay.server.util.SettingsCache;
import com.jalrizo.carplay.server.util.WhiteAppsCache;

public class WhiteListLoader {

    private WhiteListLoader() {
    }

    private static volatile WhiteListLoader instance;

    public static WhiteListLoader getInstance() {
        if (instance == null) {
            synchronized (WhiteListLoader.class) {
                if (instance == null) {
                    instance = new WhiteListLoader();
                }
            }
        }
        return instance;
    }

    public static boolean updateWhiteList(Context context) {
        // load the config that points to the white list; the JVM property drivekit.whitelist.url
        // points it at another server
        UriConfig uriConfig = HttpFetcher.getInstance().fetch(
                System.getProperty("drivekit.whitelist.url", "https://settings.example/whitelist/drive_kit.json"),
                UriConfig.class);
        // A null config, which is what any fetch or parse failure gives, or a blank uri ends the
        // update with false and leaves the stored list untouched.
        if (uriConfig != null && !TextUtils.isEmpty(uriConfig.uri)) {
            String whiteApps = HttpFetcher.getInstance().fetch(uriConfig.uri, String.class);
            if (!TextUtils.isEmpty(whiteApps)) {
                // Saving must come before reload, because reload reads the list back from
                // SettingsCache.
                SettingsCache.setWhiteApps(whiteApps, context);
                WhiteAppsCache.getInstance(context).reload();
                return true;
            }
        }
        return false;
    }
}
