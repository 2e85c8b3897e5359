/* Stand-in for the StartApp SDK (no registry here serves it): see com.jalrizo.stubs.AdPlaceholder. */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
