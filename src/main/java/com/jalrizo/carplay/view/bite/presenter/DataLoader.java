/*
 * Background loader that asks its callbacks' presenter to build data for the callbacks' loader id.
 */
package com.jalrizo.carplay.view.bite.presenter;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.jalrizo.carplay.view.bite.model.DriveItemData;

final class DataLoader extends AsyncTaskLoader<DriveItemData> {
    final DataLoaderCallbacks callback;
    DataLoader(DataLoaderCallbacks callback, Context context) {
        super(context);
        this.callback = callback;
    }

    @Override
    public DriveItemData loadInBackground() {
        return callback.presenter.buildItemData(callback.loaderId);
    }

    @Override
    protected void onStartLoading() {
        // Loads on every start and keeps no cached result, so each start rebuilds the data.
        forceLoad();
    }
}
