/*
 * Connects the framework LoaderManager to a BaseItemPresenter. It creates a DataLoader for the
 * activity and passes each finished result to the presenter's dispatchData.
 */
package com.jalrizo.carplay.view.bite.presenter;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jalrizo.carplay.view.bite.model.DriveItemData;

final class DataLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    final static int LOADER_MAP = 1;
    final BaseItemPresenter presenter;
    final FragmentActivity activity;
    final int loaderId;

    DataLoaderCallbacks(BaseItemPresenter presenter, FragmentActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
        // The id passed to buildItemData is always LOADER_MAP, whatever id was given to
        // restartLoader.
        this.loaderId = LOADER_MAP;
    }

    @Override
    public Loader<DriveItemData> onCreateLoader(int id, Bundle args) {
        return new DataLoader(this, activity);
    }

    @Override
    public void onLoadFinished(Loader loader, Object datas) {
        // Raw callback types force this cast; the loader only produces DriveItemData.
        DriveItemData data = (DriveItemData) datas;
        presenter.dispatchData(data);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }
}
