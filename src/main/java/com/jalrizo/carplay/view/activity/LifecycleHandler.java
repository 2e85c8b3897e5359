/*
 * Activity lifecycle callbacks extended with a hook for application creation.
 */
package com.jalrizo.carplay.view.activity;

import android.app.Application;
import android.os.Bundle;

public interface LifecycleHandler extends Application.ActivityLifecycleCallbacks {
    void onAppCreate(Bundle bundle);
}
