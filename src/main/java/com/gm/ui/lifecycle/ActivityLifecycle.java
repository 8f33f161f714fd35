/*
 * Lifecycle callbacks that ignore every activity event except destruction, which goes to
 * onDestroy. Subclasses override onDestroy to react when any activity of the application is
 * destroyed.
 */
package com.gm.ui.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle hook; register it with Application.registerActivityLifecycleCallbacks.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Hook for subclasses that does nothing here; onActivityDestroyed calls it for each destroyed
     * activity.
     */
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        onDestroy(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
