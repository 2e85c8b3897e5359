/* Stand-in for the StartApp SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.startapp.android.publish.adsCommon;

public class AutoInterstitialPreferences {

    /**
     * The value is ignored, unlike StartApp.
     */
    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        return this;
    }
}
