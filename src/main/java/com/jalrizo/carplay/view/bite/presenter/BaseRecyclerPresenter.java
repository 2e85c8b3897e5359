/*
 * Base presenter binding a RecyclerView to a CellList adapter. init must run first: it stores the
 * view, creates and attaches the adapter, then calls onInit so subclasses can register cell types.
 */
package com.jalrizo.carplay.view.bite.presenter;

import android.support.v7.widget.RecyclerView;

import com.jalrizo.carplay.view.widget.adapter.BaseCell;
import com.jalrizo.carplay.view.widget.adapter.CellList;

public abstract class BaseRecyclerPresenter<T extends ViewContract, R extends RecyclerView> {

    private T view;
    private R recyclerView;
    public CellList adapter;

    public final void init(R recyclerView, T view) {
        this.view = view;
        this.recyclerView = recyclerView;
        adapter = new CellList();
        this.recyclerView.setAdapter(adapter.getAdapt());
        onInit();
    }

    protected abstract void onInit();

    public T getView() {
        return view;
    }

    public R getRecyclerView() {
        return recyclerView;
    }

    public final void addItemType(Class<?> type, BaseCell base) {
        // Maps a data class to the prototype cell that renders it; init must already have created
        // the adapter.
        adapter.register(type, base);
    }
}
