/* Stand-in for the IronSource SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.jalrizo.stubs.AdPlaceholder;

public final class IronSource {

    private static Activity activity;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    /**
     * The app key is ignored and no SDK starts, unlike IronSource.
     */
    public static void init(Activity activity, String appKey) {
        IronSource.activity = activity;
        interstitialReady = false;
    }

    /**
     * The listener is dropped, so no offerwall callback ever comes.
     */
    public static void setOfferwallListener(OfferwallListener listener) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void removeInterstitialListener() {
        interstitialListener = null;
    }

    public static void loadInterstitial() {
        // Always becomes ready after a main-looper post; onInterstitialAdLoadFailed is never
        // called.
        AdPlaceholder.later(new Runnable() {
            @Override
            public void run() {
                interstitialReady = true;
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialAdReady();
                }
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        interstitialReady = false;
        AdPlaceholder.showInterstitial(activity, 0xFF6A1B9A, new Runnable() {
            @Override
            public void run() {
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialAdClosed();
                }
            }
        });
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, EBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(final IronSourceBannerLayout banner) {
        // Always loads after a post; onBannerAdLoadFailed is never called.
        AdPlaceholder.later(new Runnable() {
            @Override
            public void run() {
                if (banner.listener != null) {
                    banner.listener.onBannerAdLoaded();
                }
            }
        });
    }

    private IronSource() {
    }
}
