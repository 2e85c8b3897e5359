/* Stand-in for the StartApp SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.jalrizo.stubs.AdPlaceholder;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {

    private static final int COLOR = 0xFFE65100;

    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /**
     * Splash and auto-interstitial settings do nothing here, unlike StartApp.
     */
    public static void disableSplash() {
    }

    public static void enableAutoInterstitial() {
    }

    public static void disableAutoInterstitial() {
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
    }

    /** Shows an interstitial at once. */
    public static void showAd(Context context) {
        new StartAppAd(context).showAd();
    }

    public void loadAd(final AdEventListener listener) {
        // Always answers onReceiveAd after a post; onFailedToReceiveAd is never called.
        AdPlaceholder.later(new Runnable() {
            @Override
            public void run() {
                listener.onReceiveAd(StartAppAd.this);
            }
        });
    }

    /**
     * Shows without a prior load and always returns true.
     */
    public boolean showAd() {
        AdPlaceholder.showInterstitial(context, COLOR, new Runnable() {
            @Override
            public void run() {
            }
        });
        return true;
    }
}
