package com.mitara.drive.aidl;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface; the proxy and the stub map each method to a fixed transaction code.
 */
public interface ISmartisanDriveService extends IInterface
{
    boolean allowAutoLaunchApp();

    void dismissFlowView();

    Bundle getDataWithKey(int param1, String param2);

    String getAutoLaunchTarget();

    void launchTarget(String param1);

    void quite();

    void setAllowedAutoLaunch(boolean param1);

    void setSelectedLaunchTarget(String param1);

    void showFlowView(boolean param1);
}
