/* Stand-in for the StartApp SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public final class StartAppSDK {
    /**
     * Starts nothing, unlike StartApp.
     */
    public static void init(Activity activity, String appId, boolean returnAds) {
    }

    private StartAppSDK() {
    }
}
