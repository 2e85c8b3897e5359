/*
 * Row data for an app choice: category, package, label, icon and checked state, plus a
 * field-by-field content comparison.
 */
package com.jalrizo.carplay.view.bite.model;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class AppItem {
    public static final int CATEGORY_RECOMMEND_MAP = 0;
    public static final int CATEGORY_RECOMMEND_MUSIC = 1;
    public static final int CATEGORY_OTHER = 200;

    public static final int CATEGORY_RECOMMEND = 300;

    public int category; // 分类
    public String packageName;
    public CharSequence name;
    public Drawable icon;
    public boolean checked;

    /**
     * Compares every field except icon. TextUtils.equals lets two null packageName or name values
     * count as equal; other must not be null.
     */
    public boolean sameAs(AppItem other) {
        return category == other.category &&
                TextUtils.equals(packageName, other.packageName) &&
                TextUtils.equals(name, other.name) &&
                checked == other.checked;
    }
}
