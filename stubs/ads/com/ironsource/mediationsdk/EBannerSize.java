/* Stand-in for the IronSource SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.ironsource.mediationsdk;

public enum EBannerSize {
    /**
     * Only BANNER, fewer sizes than IronSource.
     */
    BANNER
}
