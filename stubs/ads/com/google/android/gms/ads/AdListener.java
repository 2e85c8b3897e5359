/* Stand-in for the AdMob SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
