/*
 * Application lifecycle callbacks that forward one to one to a single ActivityTracker, plus an
 * extra onAppCreate entry point that the framework never calls by itself. Register an instance
 * with the Application to receive activity events, and call onAppCreate explicitly at application
 * start-up.
 */
package com.jalrizo.carplay.view.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jalrizo.carplay.connection.legacy.ActivityTracker;

/**
 * Both services show the float view through DriveServiceUtil.showFlowView, so one tracker serves
 * either of them; every callback below forwards to it unchanged.
 */
public final class LifecycleDelegate implements Application.ActivityLifecycleCallbacks {
    /**
     * Created along with the delegate, so it is never null and every forwarded call reaches the
     * same tracker instance.
     */
    private LifecycleHandler delegate = new ActivityTracker();

    /**
     * This is not part of Application.ActivityLifecycleCallbacks, so callers must invoke it
     * themselves.
     */
    public final void onAppCreate(Bundle savedInstanceState) {
        this.delegate.onAppCreate(savedInstanceState);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.delegate.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.delegate.onActivityStarted(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.delegate.onActivityResumed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.delegate.onActivityPaused(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.delegate.onActivityStopped(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        this.delegate.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.delegate.onActivityDestroyed(activity);
    }
}
