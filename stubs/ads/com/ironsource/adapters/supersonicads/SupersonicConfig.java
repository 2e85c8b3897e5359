/* Stand-in for the IronSource SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.ironsource.adapters.supersonicads;

public final class SupersonicConfig {

    private static final SupersonicConfig CONFIG = new SupersonicConfig();

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    /**
     * The flag is ignored, unlike IronSource.
     */
    public void setClientSideCallbacks(boolean clientSideCallbacks) {
    }
}
