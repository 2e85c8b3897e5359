/*
 * Binder endpoint for IDriveService that forwards each call unchanged to a StubInterface, which
 * here is DriveService. It keeps no state beyond that reference.
 */
package com.jalrizo.carplay.server.service;

import android.os.Bundle;

import com.jalrizo.carplay.process.IDriveService;

public class ServiceStub extends IDriveService.Stub {

    /**
     * Every method dereferences this field without a check, so it must be non-null.
     */
    private StubInterface mInterface;

    public ServiceStub(StubInterface stubInterface) {
        this.mInterface = stubInterface;
    }

    @Override
    public void setSelectedLaunchTarget(String targetIntent) {
        mInterface.setSelectedLaunchTarget(targetIntent);
    }

    @Override
    public void setAllowedAutoLaunch(boolean allowAutoLaunch) {
        mInterface.setAllowedAutoLaunch(allowAutoLaunch);
    }

    @Override
    public void launchTarget(String targetPkg) {
        mInterface.launchTarget(targetPkg);
    }

    @Override
    public String getAutoLaunchTarget() {
        return mInterface.getAutoLaunchTarget();
    }

    @Override
    public boolean allowAutoLaunchApp() {
        return mInterface.allowAutoLaunchApp();
    }

    @Override
    public void quite() {
        mInterface.quite();
    }

    /**
     * The remote name getDataWithKey maps onto getData, and the Bundle built there goes back to
     * the caller as is.
     */
    @Override
    public Bundle getDataWithKey(int type, String key) {
        return mInterface.getData(type, key);
    }


}
