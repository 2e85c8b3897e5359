package com.jalrizo.carplay.ad;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.EBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.jalrizo.carplay.utils.InitProfile;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Static facade that picks one of three ad networks per placement. The type codes are 1 = AdMob, 2
 * = StartApp and 3 = IronSource. Most placements show nothing for any other code.
 */
public class AdManager {

    public static float getMappPrice() {
        return mAppPrice;
    }

    public static void setMappPrice(float mAppPrice) {
        AdManager.mAppPrice = mAppPrice;
    }

    // 广告类型：1 = AdMob，2 = StartApp，3 = IronSource
    private static int  mBannerAdType = 1;
    private static int  mFullAdType = 1;
    private static int  mSettingFullAdType = 1;
    private static int  mStartupFullAdType = 1;
    // 相隔多少个全屏广告
    private static int  mInterBetweenTimes = 0;

    // 各个广告SDK ID
    private static String mADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    private static String mADMOB_INTER_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    private static String mADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_UNIT_ID";
    private static String mSTARTAPP_APP_ID = "YOUR_STARTAPP_APP_ID";
    private static String mIRONSOURCE_APP_KEY = "YOUR_IRONSOURCE_APP_KEY";
    private static float mAppPrice = 1.29F;

    private static boolean mShowInterstitalOnStart = true;
    /**
     * Call this before initialize(), because the init methods read the IDs and mInterBetweenTimes
     * when they run. Calling it later still changes which network each placement uses, but not the
     * IDs the SDKs were started with.
     */
    public static void initProfile(InitProfile profile){
        mADMOB_APP_ID = profile.getAdmobAppID();
        mADMOB_INTER_ID = profile.getAdmobInterUnitID();
        mADMOB_BANNER_ID = profile.getAdmobBannerUnitID();
        mSTARTAPP_APP_ID = profile.getStartAppID();
        mIRONSOURCE_APP_KEY = profile.getIronSourceAppKey();
        mInterBetweenTimes = profile.getAdsInterTimes();
        mBannerAdType = profile.getAdsType();
        mFullAdType = profile.getInterFullAdType();
        mStartupFullAdType = profile.getInterStartupFullAdType();
        mSettingFullAdType = profile.getInterSettingFullAdType();
        mAppPrice = profile.getAppPrice();
        mShowInterstitalOnStart = profile.isShowInterstitalOnStart();
    }

    /**
     * All three SDKs are started whatever types are configured, so any placement can use any
     * network. initProfile() must have run first.
     */
    public static void initialize(Activity mActivity){
        initGoogleMobileAds(mActivity);
        initStartAppAds(mActivity);
        initIronSourceAds(mActivity);
    }

    private static void initGoogleMobileAds(Activity mActivity){
        MobileAds.initialize(mActivity, mADMOB_APP_ID);
        mInterstitialAd = new InterstitialAd(mActivity);
        mInterstitialAd.setAdUnitId(mADMOB_INTER_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // An AdMob interstitial can be shown once per load, so a new request is made on
                // close. This keeps the shared instance ready for the next
                // showGoogleInterstitalAd.
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    private static void initStartAppAds(Activity mActivity){
        StartAppSDK.init(mActivity, mSTARTAPP_APP_ID, false);
        StartAppAd.disableSplash();
        // A positive value turns on StartApp's own automatic interstitials, independent of
        // mFullAdType. For example, 3 means one ad after every 3 activity changes. Zero or a
        // negative value turns them off.
        if (mInterBetweenTimes > 0){
            StartAppAd.enableAutoInterstitial();
            StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences()
                    .setActivitiesBetweenAds(mInterBetweenTimes));
        } else {
            StartAppAd.disableAutoInterstitial();
        }
    }

    private static void initIronSourceAds(Activity mActivity){
        IronSource.init(mActivity, mIRONSOURCE_APP_KEY);
        initIronSourceInterstitialAd(mActivity);
        initIronSourceOfferwallAd(mActivity);
    }

    private static void initIronSourceOfferwallAd(Activity mActivity){
        IronSource.setOfferwallListener(new OfferwallListener() {
            /**
             * Invoked when there is a change in the Offerwall availability
             * status.
             *
             * @param isAvailable - Indicates the availability of the Offerwall.
             */
            @Override
            public void onOfferwallAvailable(boolean isAvailable) {

            }

            /**
             * Invoked when the Offerwall successfully loads for the user.
             */
            @Override
            public void onOfferwallOpened() {

            }

            /**
             * Invoked when showing the Offerwall fails.
             *
             * @param ironSourceError - A IronSourceError Object which represents
             *                        the reason of 'showOfferwall' failure.
             */
            @Override
            public void onOfferwallShowFailed(IronSourceError ironSourceError) {

            }

            /**
             * Invoked each time the user completes an Offerwall offer.
             *
             * @param credits       - The number of credits the user has earned.
             * @param totalCredits  - The total number of credits ever earned by
             *                      the user.
             * @param totalCreditsFlag - In some cases, we won't be able to get the
             *                         exact amount of credits since the last event sent
             * @return boolean - true if you received the credits successfully.
             * false if you want us to keep trying to notify you on the credits.
             */
            @Override
            public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                // Returning false tells IronSource the credits were not taken, so this listener
                // never acknowledges a credit event.
                return false;
            }

            /**
             * Invoked when getting the Offerwall credits fails.
             *
             * @param ironSourceError - A IronSourceError Object which represents
             *                        the reason of 'getOfferwallCredits' failure.
             */
            @Override
            public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {

            }

            /**
             * Invoked when the user is about to return to the application after closing
             * the Offerwall.
             */
            @Override
            public void onOfferwallClosed() {

            }
        });

        // Turns on client-side credit delivery, the path by which onOfferwallAdCredited above is
        // called.
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
    }

    private static void initIronSourceInterstitialAd(Activity mActivity){
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {

            }
            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             * @param error - IronSourceError instance which contains the reason for the error
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {

            }
            /**
             * Invoked when the Interstitial Ad Unit is opened
             */
            @Override
            public void onInterstitialAdOpened() {

            }
            /**
             * Invoked when the Interstitial is Closed.
             */
            @Override
            public void onInterstitialAdClosed() {
                // Reloads after each close so that isInterstitialReady() can be true again for the
                // next showIronSourceInterstitalAd.
                IronSource.loadInterstitial();
            }
            /**
             * Invoked when the ad was opened successfully
             */
            @Override
            public void onInterstitialAdShowSucceeded() {

            }
            /**
             * @param error - IronSourceError instance which contains the reason for the error
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {

            }
            /**
             * Invoked when end user clicked on the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked() {

            }
        });

        // The first load starts here, so the first type-3 show can find an ad ready.
        IronSource.loadInterstitial();
    }

    /**
     * Unlike showInterstitalAd, this loads a fresh ad and shows it when it arrives, instead of
     * showing only if one is already preloaded.
     */
    public static void showStartupInterstitalAd(Activity mActivity) {
        switch (mStartupFullAdType) {
            case 1:
                loadGoogleInterstitalAdAndShow(mActivity);
                break;
            case 2:
                loadStartAppInterstitalAdAndShow(mActivity);
                break;
            case 3:
                loadIronSourceInterstitalAdAndShow(mActivity);
                break;

            default:
                break;
        }
    }

    /**
     * Unknown type codes leave the container empty.
     */
    public static void loadBannerAd(Activity mActivity, FrameLayout adContainer) {
        switch (mBannerAdType) {
            case 1:
                loadGoogleBannerAd(mActivity, adContainer);
                break;
            case 2:
                loadStartAppBannerAd(mActivity, adContainer);
                break;
            case 3:
                loadIronSourceBannerAd(mActivity, adContainer);
                break;

            default:
                break;
        }
    }

    private static void loadGoogleBannerAd(Activity mActivity, FrameLayout adContainer){
        AdView adView = new AdView(mActivity.getApplicationContext());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(mADMOB_BANNER_ID);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Index 0 makes the banner the first child, so the FrameLayout draws it beneath any views
        // already in the container.
        adContainer.addView(adView, 0, params);
        adView.loadAd(adRequest);
    }

    private static void loadStartAppBannerAd(Activity mActivity, FrameLayout adContainer){
        // Added full width and only as tall as its content, unlike the AdMob banner, which fills
        // the container.
        Banner startAppBanner = new Banner(mActivity);
        FrameLayout.LayoutParams bannerParameters =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adContainer.addView(startAppBanner, bannerParameters);
    }

    private static void loadIronSourceBannerAd(Activity mActivity, FrameLayout adContainer){
        // createBanner can return null; then only a toast is shown and nothing is added to the
        // container.
        IronSourceBannerLayout mIronSourceBannerLayout = IronSource.createBanner(mActivity, EBannerSize.BANNER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        if (mIronSourceBannerLayout != null) {
            adContainer.addView(mIronSourceBannerLayout, 0, params);
            // The listener is attached before loadBanner so that load results are reported.
            mIronSourceBannerLayout.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    // called after a banner has been successfully loaded
                    Log.d("ContentValues","onBannerAdLoaded");
                    Log.d("ContentValues","onBannerAdLoadSucceed");
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError error) {
                    Log.d("ContentValues","onBannerAdLoadFailed " + error);
                }

                @Override
                public void onBannerAdClicked() {
                    // called after a banner has been clicked
                    Log.d("ContentValues","onBannerAdClicked");
                }

                @Override
                public void onBannerAdScreenPresented() {
                    // called after a banner has been shown after the user has clicked on it
                    Log.d("ContentValues","onBannerAdScreenPresented");
                }

                @Override
                public void onBannerAdScreenDismissed() {
                    // called after the banner screen has been dismissed
                    Log.d("ContentValues","onBannerAdScreenDismissed");
                }

                @Override
                public void onBannerAdLeftApplication() {
                    // called after user click has lead him to leave the application. like opening the play store
                    Log.d("ContentValues","onBannerAdLeftApplication");
                }
            });

            IronSource.loadBanner(mIronSourceBannerLayout);
        } else {
            Toast.makeText(mActivity, "IronSource.createBanner returned null", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only types 1 and 2 are handled here; type 3 adds no banner to a LinearLayout.
     */
    public static void loadLinearBannerAd(Activity mActivity, LinearLayout adContainer){
        switch (mBannerAdType) {
            case 1:
                loadLinearGoogleBannerAd(mActivity, adContainer);
                break;
            case 2:
                loadLinearStartAppBannerAd(mActivity, adContainer);
                break;

            default:
                break;
        }
    }

    private static void loadLinearGoogleBannerAd(Activity mActivity, LinearLayout adContainer){
        AdView adView = new AdView(mActivity.getApplicationContext());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(mADMOB_BANNER_ID);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        adContainer.addView(adView, params);
        adView.loadAd(adRequest);
    }

    private static void loadLinearStartAppBannerAd(Activity mActivity, LinearLayout adContainer){
        Banner startAppBanner = new Banner(mActivity);
        LinearLayout.LayoutParams bannerParameters =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adContainer.addView(startAppBanner, bannerParameters);
    }

    /**
     * Any code other than 2, including 3, falls back to an AdMob banner.
     */
    public static void loadRelativeBannerAd(Activity mActivity, RelativeLayout adContainer){
        switch (mBannerAdType) {
            case 1:
                loadRelativeGoogleBannerAd(mActivity, adContainer);
                break;
            case 2:
                loadRelativeStartAppBannerAd(mActivity, adContainer);
                break;

            default:
                loadRelativeGoogleBannerAd(mActivity, adContainer);
                break;
        }
    }

    private static void loadRelativeStartAppBannerAd(Activity mActivity, RelativeLayout adContainer){
        Banner startAppBanner = new Banner(mActivity);
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Add rule to make the banner centered
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // Add rule to place the banner at the bottom of the screen
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        adContainer.addView(startAppBanner, bannerParameters);
    }

    private static void loadRelativeGoogleBannerAd(Activity mActivity, RelativeLayout adContainer){
        AdView adView = new AdView(mActivity.getApplicationContext());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(mADMOB_BANNER_ID);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        // No rules are added, so RelativeLayout places this banner at the top of the container.
        // The StartApp banner, by contrast, is pinned to the bottom.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        adContainer.addView(adView, params);
        adView.loadAd(adRequest);
    }

    private static InterstitialAd mInterstitialAd;
    /**
     * Uses mFullAdType. showSettingInterstitalAd draws on the same preloaded ads, so showing from
     * either placement uses up the ad for both.
     */
    public static void showInterstitalAd(Activity mActivity){
        switch (mFullAdType) {
            case 1:
                showGoogleInterstitalAd();
                break;
            case 2:
                showStartAppInterstitalAd(mActivity);
                break;
            case 3:
                showIronSourceInterstitalAd(mActivity);
                break;

            default:
                break;
        }
    }

    /**
     * Same as showInterstitalAd, but chosen by mSettingFullAdType.
     */
    public static void showSettingInterstitalAd(Activity mActivity) {
        switch (mSettingFullAdType) {
            case 1:
                showGoogleInterstitalAd();
                break;
            case 2:
                showStartAppInterstitalAd(mActivity);
                break;
            case 3:
                showIronSourceInterstitalAd(mActivity);
                break;

            default:
                break;
        }
    }

    private static void showGoogleInterstitalAd(){
        // Null until initialize() has run. If the ad is not loaded yet, this call shows nothing
        // and only requests a load, so a later call can show it.
        if ((mInterstitialAd != null)&&mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (mInterstitialAd != null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        }
    }

    private static void showStartAppInterstitalAd(Activity mActivity){
        // No readiness check is made here; StartApp decides whether anything appears.
        StartAppAd.showAd(mActivity);
    }

    private static void showIronSourceInterstitalAd(Activity mActivity){
        // When no ad is ready, this call does nothing; a new load starts only from the close
        // callback.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }

    private static void loadStartAppInterstitalAdAndShow(Activity mActivity){
        // A new StartAppAd is made on every call and shown only once it is received; a failed load
        // is silent.
        StartAppAd startAppAd = new StartAppAd(mActivity);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {

            }
        });
    }

    private static void loadGoogleInterstitalAdAndShow(Activity mActivity){
        AdRequest adRequest;
        // A separate instance is used so the startup ad does not use up the shared mInterstitialAd
        // that later placements rely on. It is shown whenever the load finishes, which can be some
        // time after this call.
        final InterstitialAd tmpInterstitialAd = new InterstitialAd(mActivity.getApplicationContext());
        tmpInterstitialAd.setAdUnitId(mADMOB_INTER_ID);
        adRequest = new AdRequest.Builder().build();
        tmpInterstitialAd.loadAd(adRequest);
        tmpInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                // Shows on arrival; if the load fails, nothing is shown and nothing is retried.
                tmpInterstitialAd.show();
                super.onAdLoaded();
            }
        });
    }

    private static void loadIronSourceInterstitalAdAndShow(Activity mActivity){
        // IronSource holds a single interstitial listener. This replaces the preload listener from
        // initIronSourceInterstitialAd with one that shows the ad as soon as it is ready.
        IronSource.removeInterstitialListener();
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
                IronSource.showInterstitial();
            }
            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             * @param error - IronSourceError instance which contains the reason for the error
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {

            }
            /**
             * Invoked when the Interstitial Ad Unit is opened
             */
            @Override
            public void onInterstitialAdOpened() {

            }
            /**
             * Invoked when the Interstitial is Closed.
             */
            @Override
            public void onInterstitialAdClosed() {
                // Once the startup ad closes, the auto-show listener must go. Otherwise every
                // later preload would pop up by itself instead of waiting for
                // showIronSourceInterstitalAd.
                reloadIronSourceInterstitialAd();
            }
            /**
             * Invoked when the ad was opened successfully
             */
            @Override
            public void onInterstitialAdShowSucceeded() {

            }
            /**
             * @param error - IronSourceError instance which contains the reason for the error
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {

            }
            /**
             * Invoked when end user clicked on the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked() {

            }
        });

        IronSource.loadInterstitial();
    }

    /**
     * Restores the preload behaviour from initIronSourceInterstitialAd: a ready ad is kept until
     * asked for, and a close triggers the next load. It then starts that first load.
     */
    private static void reloadIronSourceInterstitialAd(){
        IronSource.removeInterstitialListener();
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {

            }
            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             * @param error - IronSourceError instance which contains the reason for the error
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {

            }
            /**
             * Invoked when the Interstitial Ad Unit is opened
             */
            @Override
            public void onInterstitialAdOpened() {

            }
            /**
             * Invoked when the Interstitial is Closed.
             */
            @Override
            public void onInterstitialAdClosed() {
                IronSource.loadInterstitial();
            }
            /**
             * Invoked when the ad was opened successfully
             */
            @Override
            public void onInterstitialAdShowSucceeded() {

            }
            /**
             * @param error - IronSourceError instance which contains the reason for the error
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {

            }
            /**
             * Invoked when end user clicked on the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked() {

            }
        });

        IronSource.loadInterstitial();
    }
}
