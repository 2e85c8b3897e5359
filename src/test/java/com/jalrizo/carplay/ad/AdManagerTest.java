/*
 * Checks how AdManager chooses an ad network from the type codes in an InitProfile. Codes 1, 2 and
 * 3 select AdMob, StartApp and IronSource for banners and all three interstitial placements, and
 * other codes add nothing. Each interstitial is found through the latest shadow dialog and
 * identified by the background colour of the AdPlaceholder inside it. start() must run before any
 * placement, because it sets the profile and then initialises against a new activity.
 */
package com.jalrizo.carplay.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.jalrizo.carplay.TestSupport;
import com.jalrizo.carplay.utils.InitProfile;
import com.jalrizo.stubs.AdPlaceholder;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * These are the expected background colours of the AdPlaceholder shown for each network's
     * interstitial, compared as raw ARGB ints.
     */
    private static final int ADMOB = 0xFF1565C0;
    private static final int STARTAPP = 0xFFE65100;
    private static final int IRONSOURCE = 0xFF6A1B9A;

    private Activity start(int type) {
        // Every placement type is set to the same code, so one call puts all banners and
        // interstitials on one network.
        AdManager.initProfile(new InitProfile().setAdmobAppID("app").setAdmobInterUnitID("inter")
                .setAdmobBannerUnitID("banner").setStartAppID("start").setIronSourceAppKey("key")
                .setAdsType(type).setInterFullAdType(type).setInterStartupFullAdType(type)
                .setInterSettingFullAdType(type));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.initialize(activity);
        // Idling lets any load that initialize posted finish before the test places ads.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The colour of the interstitial on screen, or 0 when none is showing. */
    private static int shownAd() {
        // Idling first lets a pending show run. A missing dialog and a dismissed one both give 0.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return 0;
        }
        // This assumes a showing dialog holds an AdPlaceholder whose background is a
        // ColorDrawable, or the lookups fail.
        View placeholder = find(dialog.getWindow().getDecorView());
        return ((ColorDrawable) placeholder.getBackground()).getColor();
    }

    /**
     * Returns the first AdPlaceholder found depth first, or null if none is found.
     */
    private static View find(View view) {
        if (view instanceof AdPlaceholder) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Class<?> child(ViewGroup container) {
        // Returns null for an empty container, which is how the test checks that a placement added
        // nothing.
        return container.getChildCount() == 0 ? null : container.getChildAt(0).getClass();
    }

    private static void closeAd() {
        // Idling after the dismiss lets AdManager react to the close.
        // theAdMobInterstitialReloadsAfterItIsClosed depends on that.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachPlacementUsesTheNetworkOfItsTypeCode() {
        Class<?>[] banners = {AdView.class, Banner.class, IronSourceBannerLayout.class};
        // With code 3 the linear banner adds nothing, and the relative banner uses AdView rather
        // than the IronSource layout.
        Class<?>[] linearBanners = {AdView.class, Banner.class, null};
        Class<?>[] relativeBanners = {AdView.class, Banner.class, AdView.class};
        int[] colors = {ADMOB, STARTAPP, IRONSOURCE};
        // Each array is indexed by type - 1, so code 1 maps to AdMob, 2 to StartApp and 3 to
        // IronSource.
        for (int type = 1; type <= 3; type++) {
            Activity activity = start(type);
            FrameLayout frame = new FrameLayout(activity);
            LinearLayout linear = new LinearLayout(activity);
            RelativeLayout relative = new RelativeLayout(activity);
            AdManager.loadBannerAd(activity, frame);
            AdManager.loadLinearBannerAd(activity, linear);
            AdManager.loadRelativeBannerAd(activity, relative);
            assertEquals(banners[type - 1], child(frame));
            assertEquals(linearBanners[type - 1], child(linear));
            assertEquals(relativeBanners[type - 1], child(relative));
            // The frame's banner is cast to AdPlaceholder and must read "Ad", whichever network
            // placed it.
            assertEquals("Ad", ((AdPlaceholder) frame.getChildAt(0)).getText().toString());

            // Each interstitial is closed before the next is shown, so getLatestDialog always
            // refers to the one just shown.
            AdManager.showStartupInterstitalAd(activity);
            assertEquals(colors[type - 1], shownAd());
            closeAd();
            AdManager.showInterstitalAd(activity);
            assertEquals(colors[type - 1], shownAd());
            closeAd();
            AdManager.showSettingInterstitalAd(activity);
            assertEquals(colors[type - 1], shownAd());
            closeAd();
        }
    }

    @Test
    public void unknownTypeCodesAddNothing() {
        // Dialogs from earlier tests are cleared, so the final check cannot see an old one.
        ShadowDialog.reset();
        // Code 9 is outside 1 to 3, so no network is chosen for any placement.
        Activity activity = start(9);
        FrameLayout frame = new FrameLayout(activity);
        LinearLayout linear = new LinearLayout(activity);
        AdManager.loadBannerAd(activity, frame);
        AdManager.loadLinearBannerAd(activity, linear);
        assertEquals(0, frame.getChildCount());
        assertEquals(0, linear.getChildCount());
        AdManager.showStartupInterstitalAd(activity);
        AdManager.showInterstitalAd(activity);
        AdManager.showSettingInterstitalAd(activity);
        assertEquals(0, shownAd());
    }

    @Test
    public void theAdMobInterstitialReloadsAfterItIsClosed() {
        Activity activity = start(1);
        // Reads AdManager's private static interstitial by reflection.
        InterstitialAd interstitial = (InterstitialAd) TestSupport.staticField(AdManager.class, "mInterstitialAd");
        // Worked sequence: the ad is loaded after start, unloaded while it is shown, and loaded
        // again once closeAd has dismissed it and idled.
        assertTrue(interstitial.isLoaded());
        AdManager.showInterstitalAd(activity);
        assertEquals(ADMOB, shownAd());
        assertFalse(interstitial.isLoaded());
        closeAd();
        assertTrue(interstitial.isLoaded());
    }
}
