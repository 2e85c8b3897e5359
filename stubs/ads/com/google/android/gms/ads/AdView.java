/* Stand-in for the AdMob SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.google.android.gms.ads;

import android.content.Context;

import com.jalrizo.stubs.AdPlaceholder;

public class AdView extends AdPlaceholder {

    public AdView(Context context) {
        super(context, 0xFF1565C0);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Fetches nothing, unlike AdMob, which loads an ad into the view.
     */
    public void loadAd(AdRequest request) {
    }
}
