/*
 * Lists the operations the binder stub delegates, so ServiceStub stays separate from the Service
 * class that implements them.
 */
package com.jalrizo.carplay.server.service;

import android.os.Bundle;

public interface StubInterface {

    void setSelectedLaunchTarget(String targetIntent);

    void setAllowedAutoLaunch(boolean allowAutoLaunch);

    void launchTarget(String targetPkg);

    String getAutoLaunchTarget();

    boolean allowAutoLaunchApp();

    void quite();

    Bundle getData(int type, String key);
}
