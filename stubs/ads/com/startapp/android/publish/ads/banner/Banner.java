/* Stand-in for the StartApp SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.startapp.android.publish.ads.banner;

import android.app.Activity;

import com.jalrizo.stubs.AdPlaceholder;

public class Banner extends AdPlaceholder {
    public Banner(Activity activity) {
        // Loads no ad, unlike StartApp.
        super(activity, 0xFFE65100);
    }
}
