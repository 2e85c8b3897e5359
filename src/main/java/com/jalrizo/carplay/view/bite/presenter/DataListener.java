/*
 * Callback that receives a finished DriveItemData batch from a presenter's loader.
 */
package com.jalrizo.carplay.view.bite.presenter;

import com.jalrizo.carplay.view.bite.model.DriveItemData;

public interface DataListener<T, E> {
    void onDataReady(DriveItemData<T, E> datas);
}
