/*
 * Generic batch of loaded list data, tagged with an optional type and an int showType that decides
 * which listener receives it.
 */
package com.jalrizo.carplay.view.bite.model;

import java.util.ArrayList;
import java.util.List;

public class DriveItemData<T, E> {
    private List<T> mDatas;
    private E mType;
    private int mShowType;

    public DriveItemData(List<T> datas, E type, int showType) {
        mDatas = new ArrayList<T>();
        // Copies the caller's list, so later changes to that list don't affect this batch; datas
        // must not be null.
        mDatas.addAll(datas);
        mType = type;
        mShowType = showType;
    }

    public DriveItemData(List<T> datas, int showType) {
        this(datas, null, showType);
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public E getType() {
        return mType;
    }

    public int getShowType() {
        return mShowType;
    }
}
