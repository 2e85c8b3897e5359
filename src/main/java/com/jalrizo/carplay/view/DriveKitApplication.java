/*
 * Keeps the running Application in a static field from onCreate on, and registers one
 * LifecycleDelegate to receive every activity's lifecycle callbacks.
 */
package com.jalrizo.carplay.view;

import android.app.Application;
import android.os.Bundle;

import com.jalrizo.carplay.view.activity.LifecycleDelegate;

/**
 * Process-wide application. It tracks the activities through LifecycleDelegate and hands bundles
 * such as {"quite": true} on to it.
 */
public class DriveKitApplication extends Application {

    private static DriveKitApplication instance;

    private LifecycleDelegate lifecycleDelegate;

    /**
     * Returns null until onCreate has run.
     */
    public static DriveKitApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        lifecycleDelegate = new LifecycleDelegate();
        registerActivityLifecycleCallbacks(lifecycleDelegate);
    }

    /**
     * Needs onCreate to have run first, since lifecycleDelegate is only created there.
     */
    public void dispatchBundle(Bundle bundle) {
        lifecycleDelegate.onAppCreate(bundle);
    }
}
