/*
 * Tracks live activities through the lifecycle callbacks. Each created activity is appended to a
 * list in creation order and removed when destroyed. currentActivity follows the activity created
 * or resumed last. Once registered, the singleton INSTANCE can finish every tracked activity, or
 * only those whose class sits in a given package.
 */
package com.cg.ztdh.app.read;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (registered by App), so a screen can close a group of them.
 */
public class LifecycleHelp implements Application.ActivityLifecycleCallbacks {
    public static final LifecycleHelp INSTANCE = new LifecycleHelp();

    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    private LifecycleHelp() {
    }

    /**
     * The activity resumed last, or the newest one still open.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void finishAllActivity() {
        // Iterates a copy so that removals by onActivityDestroyed cannot change the list being
        // looped over.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity whose class is in the package packageName.
     */
    public void finishActivitiesInPackage(String packageName) {
        for (Activity activity : new ArrayList<>(activities)) {
            // The appended dot stops a package such as com.a from matching com.ab, while classes
            // in its subpackages still match.
            if (activity.getClass().getName().startsWith(packageName + ".")) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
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

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            // Falls back to the newest remaining activity by creation order, not the one resumed
            // last, and to null once none is left.
            currentActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }
}
