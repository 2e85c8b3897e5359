/*
 * Callbacks a bluetooth presenter reports to: one for a device connecting, one for shutting down.
 */
package com.jalrizo.carplay.server.present.bluetooth;

import com.jalrizo.carplay.server.present.base.ICallback;

public interface BluetoothCall extends ICallback {

    /**
     * 连接Carfit
     */
    boolean onSmartisanCarfitConnected();

    /**
     * 关闭逻辑
     */
    void stopItSelf();
}
