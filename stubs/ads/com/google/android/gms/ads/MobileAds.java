/* Stand-in for the AdMob SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /**
     * Starts no SDK, unlike AdMob.
     */
    public static void initialize(Context context, String appId) {
    }

    private MobileAds() {
    }
}
