/* Stand-in for the AdMob SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.google.android.gms.ads;

import android.content.Context;

import com.jalrizo.stubs.AdPlaceholder;

public class InterstitialAd {

    private final Context context;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Always succeeds after a main-looper post; AdMob may instead call onAdFailedToLoad.
        AdPlaceholder.later(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows even when not loaded.
     */
    public void show() {
        loaded = false;
        AdPlaceholder.showInterstitial(context, 0xFF1565C0, new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        });
        listener.onAdOpened();
    }
}
