/*
 * Fluent holder for a "more" row: title, description, a more value, flag, background resource,
 * arrow visibility and four margins. Setters return this so calls chain, and the int overloads of
 * title and description resolve string resources through the application instance.
 */
package com.jalrizo.carplay.view.bite.model;

import com.jalrizo.carplay.view.DriveKitApplication;

public class MoreItem {

    public static MoreItem from(int title) {
        return new MoreItem().title(title);
    }

    private String mTitle;
    private String mDescription;
    private int mMore;
    private int mFlag;
    private int mBgRes;
    private boolean mShowArrow;
    private final int[] mMargin;
    public MoreItem() {
        // Margins start at 0 here, unlike the -1 default used by Description and SettingDriveItem.
        mMargin = new int[4];
    }

    public String getTitle() {
        return mTitle;
    }

    public MoreItem title(String title) {
        mTitle = title;
        return this;
    }

    public MoreItem title(int title) {
        return title(DriveKitApplication.getInstance().getResources().getString(title));
    }

    public String getDescription() {
        return mDescription;
    }

    public MoreItem description(String description) {
        mDescription = description;
        return this;
    }

    public MoreItem description(int description) {
        return description(DriveKitApplication.getInstance().getResources().getString(description));
    }

    public int getMore() {
        return mMore;
    }

    public MoreItem more(int onMore) {
        mMore = onMore;
        return this;
    }

    public MoreItem bgRes(int bgRes) {
        mBgRes = bgRes;
        return this;
    }

    public int getBgRes() {
        return mBgRes;
    }

    public MoreItem margin(int... margins) {
        if (null == margins || margins.length == 0) return this;
        int i = 0;
        // Given values fill slots from index 0 in order, and slots past the given count keep their
        // earlier value; for example, margin(a, b) changes only the first two.
        for ( int x : margins) {
            // Positive values are dimension resource ids converted to pixels; anything else sets
            // 0.
            mMargin[i++] = x > 0 ? DriveKitApplication.getInstance().getResources().getDimensionPixelSize(x) : 0;
            if (i >= margins.length) break;
        }
        return this;
    }

    public int[] getMargin() {
        return mMargin;
    }

    public MoreItem flag(int flag) {
        mFlag = flag;
        return this;
    }

    public int getFlag() {
        return mFlag;
    }

    public MoreItem setShowArrow(boolean showArrow) {
        mShowArrow = showArrow;
        return this;
    }

    public boolean isShowArrow() {
        return mShowArrow;
    }
}
