/* Stand-in for the AdMob SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Carries no width or height, unlike AdMob's.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
