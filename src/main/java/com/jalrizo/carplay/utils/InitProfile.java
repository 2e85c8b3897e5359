/*
 * Holds the ad configuration as plain mutable fields. Each setter stores its argument unchanged
 * and returns the same object, so a profile is built in one chained expression and then read back
 * through the getters. Nothing is checked, so a type code outside 1 to 3 or a null id is stored as
 * given. Fields never set keep Java's defaults: null for the ids, 0 for the counts and type codes,
 * 0f for the price and false for the start flag.
 */
package com.jalrizo.carplay.utils;

/**
 * The ad settings AdManager.initProfile reads: the networks' ids, and per placement the network's
 * type code (1 AdMob, 2 StartApp, 3 IronSource). Filled by its chained setters.
 */
public class InitProfile {

    private String admobAppID;
    private String admobInterUnitID;
    private String admobBannerUnitID;
    private String startAppID;
    private String ironSourceAppKey;
    /**
     * Left unset it stays 0, which by the getter's rule means no automatic interstitials.
     */
    private int adsInterTimes;
    /**
     * The type-code fields, this one and the three inter ones, default to 0, which is none of the
     * codes 1 to 3.
     */
    private int adsType;
    private int interFullAdType;
    private int interStartupFullAdType;
    private int interSettingFullAdType;
    private float appPrice;
    private boolean showInterstitalOnStart;

    public String getAdmobAppID() {
        return admobAppID;
    }

    /**
     * Every setter returns this, so new
     * InitProfile().setAdmobAppID(id).setAdsType(1).setAdsInterTimes(3) yields one profile with
     * all three set. A later call to the same setter overwrites the earlier value.
     */
    public InitProfile setAdmobAppID(String admobAppID) {
        this.admobAppID = admobAppID;
        return this;
    }

    public String getAdmobInterUnitID() {
        return admobInterUnitID;
    }

    public InitProfile setAdmobInterUnitID(String admobInterUnitID) {
        this.admobInterUnitID = admobInterUnitID;
        return this;
    }

    public String getAdmobBannerUnitID() {
        return admobBannerUnitID;
    }

    public InitProfile setAdmobBannerUnitID(String admobBannerUnitID) {
        this.admobBannerUnitID = admobBannerUnitID;
        return this;
    }

    public String getStartAppID() {
        return startAppID;
    }

    public InitProfile setStartAppID(String startAppID) {
        this.startAppID = startAppID;
        return this;
    }

    public String getIronSourceAppKey() {
        return ironSourceAppKey;
    }

    public InitProfile setIronSourceAppKey(String ironSourceAppKey) {
        this.ironSourceAppKey = ironSourceAppKey;
        return this;
    }

    /** Activities between StartApp's automatic interstitials; 0 turns them off. */
    public int getAdsInterTimes() {
        return adsInterTimes;
    }

    public InitProfile setAdsInterTimes(int adsInterTimes) {
        this.adsInterTimes = adsInterTimes;
        return this;
    }

    /** The banners' network. */
    public int getAdsType() {
        return adsType;
    }

    public InitProfile setAdsType(int adsType) {
        this.adsType = adsType;
        return this;
    }

    public int getInterFullAdType() {
        return interFullAdType;
    }

    public InitProfile setInterFullAdType(int interFullAdType) {
        this.interFullAdType = interFullAdType;
        return this;
    }

    public int getInterStartupFullAdType() {
        return interStartupFullAdType;
    }

    public InitProfile setInterStartupFullAdType(int interStartupFullAdType) {
        this.interStartupFullAdType = interStartupFullAdType;
        return this;
    }

    public int getInterSettingFullAdType() {
        return interSettingFullAdType;
    }

    public InitProfile setInterSettingFullAdType(int interSettingFullAdType) {
        this.interSettingFullAdType = interSettingFullAdType;
        return this;
    }

    public float getAppPrice() {
        return appPrice;
    }

    public InitProfile setAppPrice(float appPrice) {
        this.appPrice = appPrice;
        return this;
    }

    /**
     * Reports false unless setShowInterstitalOnStart(true) was called.
     */
    public boolean isShowInterstitalOnStart() {
        return showInterstitalOnStart;
    }

    public InitProfile setShowInterstitalOnStart(boolean showInterstitalOnStart) {
        this.showInterstitalOnStart = showInterstitalOnStart;
        return this;
    }
}
