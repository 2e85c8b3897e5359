/*
 * Data for one settings row: title, margins, background resource, on/off state, a storage key and
 * a summary. Instances are made through the nested Builder, which resolves title and margin
 * resources via the application instance and copies its values into a new item in build. The
 * on/off state stays mutable so that a switch listener can record toggles.
 */
package com.jalrizo.carplay.view.bite.model;

import com.jalrizo.carplay.view.DriveKitApplication;

public class SettingDriveItem {
    private String mTitle;
    private int[] mMargin;
    private int mBackgroundRes;
    private boolean mIsOpen;
    /**
     * Key that tells switch handlers which setting this row is; SwitchCheckedListener compares it
     * with fixed strings.
     */
    private String mStorageKey;
    private CharSequence mSummary;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setMargin(int[] margin) {
        mMargin = margin;
    }

    public int[] getMargin() {
        return mMargin;
    }

    public void setOpen(boolean isOpen) {
        mIsOpen = isOpen;
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    public void setStorageKey(String storageKey) {
        mStorageKey = storageKey;
    }

    public String getStorageKey() {
        return mStorageKey;
    }

    public void setBackgroundRes(int res) {
        mBackgroundRes = res;
    }

    public void setSummary(CharSequence summary) {
        mSummary = summary;
    }

    public CharSequence getSummary() {
        return mSummary;
    }

    public static class Builder {
        private String title;
        private int[] margin;
        private int bgRes;
        private String key;
        private boolean isOpen;
        private CharSequence summary;

        private Builder(String title) {
            // All four margin slots default to -1, which marks each one as unset.
            margin = new int[4];
            margin[0] = -1;
            margin[1] = -1;
            margin[2] = -1;
            margin[3] = -1;
            this.title = title;
        }

        public static Builder from(String title) {
            return new Builder(title);
        }

        public static Builder from(int title) {
            return new Builder(DriveKitApplication.getInstance().getResources().getString(title));
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder margin(int... margin) {
            if (margin == null || margin.length == 0) return this;
            int i = 0;
            for (int x : margin) {
                // Positive values are dimension ids converted to pixels, and others become -1.
                // Given values fill slots from index 0 in order, so margin(a) sets only slot 0 and
                // leaves the other three at -1.
                this.margin[i++] = x > 0 ? DriveKitApplication.getInstance().getResources().getDimensionPixelSize(x) : -1;
                if (i >= margin.length) break;
            }
            return this;
        }

        public Builder bgRes(int bg) {
            bgRes = bg;
            return this;
        }

        public Builder open(boolean isOpen) {
            this.isOpen = isOpen;
            return this;
        }

        public Builder summary(CharSequence summary) {
            this.summary = summary;
            return this;
        }

        public SettingDriveItem build() {
            SettingDriveItem item = new SettingDriveItem();
            item.setTitle(title);
            item.setOpen(isOpen);
            item.setStorageKey(key);
            item.setBackgroundRes(bgRes);
            // The builder's own array is handed over, not copied, so two items built from one
            // Builder share a margin array.
            item.setMargin(margin);
            item.setSummary(summary);
            return item;
        }
    }
}
