/*
 * Base presenter that loads list data off the main thread and hands it to a registered listener.
 * startLoading restarts a loader whose callbacks run buildItemData in the background, and
 * dispatchData then routes the result to a listener by its showType.
 */
package com.jalrizo.carplay.view.bite.presenter;

import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;

import com.jalrizo.carplay.view.bite.model.DriveItemData;

public abstract class BaseItemPresenter<T extends BaseView> {
    private T view;
    private SparseArray<DataListener> typeListeners = new SparseArray<>();

    public final void setView(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }

    protected abstract DriveItemData buildItemData(int showType);

    /**
     * 注册一个监听器，用于观察应用数据
     *
     * @param listener 观察者
     */
    public final void addTypeListener(DataListener listener) {
        // Every listener is stored under LOADER_MAP (1), so a later call replaces the earlier one.
        typeListeners.put(DataLoaderCallbacks.LOADER_MAP, listener);
    }

    public final void startLoading(FragmentActivity activity) {
        // Restarting discards any earlier loader with id 0 along with its result, so each call
        // triggers a fresh load.
        activity.getLoaderManager().restartLoader(0, null, new DataLoaderCallbacks(this, activity));
    }

    protected final void dispatchData(DriveItemData data) {
        // Only a showType of 1 finds a listener; data with any other showType is dropped.
        DataListener listener = typeListeners.get(data.getShowType());
        if (null != listener) listener.onDataReady(data);
    }

}
