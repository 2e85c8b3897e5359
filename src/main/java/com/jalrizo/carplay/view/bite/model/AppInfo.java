/*
 * App entry identified by package name and ordered by its list position pos. Its display name is
 * the package name itself.
 */
package com.jalrizo.carplay.view.bite.model;

public class AppInfo implements Comparable<AppInfo> {

    public static final int CATEGORY_MAP = 0;
    public static final int CATEGORY_MUSIC = 1;

    public int id;
    public String pkg;
    public boolean choose;
    public int category; // 分类
    public int pos; // 在列表里面的位置

    public AppInfo(String pkg) {
        this.pkg = pkg;
    }

    @Override
    public int compareTo(AppInfo another) {
        // Sorts ascending by pos: pos 2 against pos 5 returns -3, so 2 sorts first.
        return this.pos - another.pos;
    }

    public CharSequence getDisplayName() {
        return pkg;
    }
}
