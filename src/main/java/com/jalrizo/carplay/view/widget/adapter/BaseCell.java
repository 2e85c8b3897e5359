/*
 * Cell contract: creates its view, binds an item, builds a fresh copy.
 */
package com.jalrizo.carplay.view.widget.adapter;

import android.view.View;

public abstract class BaseCell<T> {
    public abstract View createItemView();

    public abstract void bind(T data, int position, int itemCount);

    public abstract BaseCell selfBuild();
}
