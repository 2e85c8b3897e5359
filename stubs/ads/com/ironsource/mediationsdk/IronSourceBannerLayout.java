/* Stand-in for the IronSource SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.ironsource.mediationsdk;

import android.content.Context;

import com.ironsource.mediationsdk.sdk.BannerListener;
import com.jalrizo.stubs.AdPlaceholder;

public class IronSourceBannerLayout extends AdPlaceholder {

    BannerListener listener;

    IronSourceBannerLayout(Context context) {
        super(context, 0xFF6A1B9A);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
