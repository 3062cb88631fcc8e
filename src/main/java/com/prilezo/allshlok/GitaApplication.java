/*
 * Runs startup initialization and a background task, then watches activity and process lifecycles
 * to show an app open ad. onActivityStarted records the most recently started activity, except
 * while an ad is showing. onStart fires when the process comes to the foreground and uses that
 * activity to show a loaded ad or start a load. Both callbacks read appOpenAdManager, which
 * onCreate sets.
 */
package com.prilezo.allshlok;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ui.AppOpenAdManager;
import app.ui.AppOpenShowCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.concurrent.Executors;

import listeners.AdCompleteListener;

import startup.AppInitializer;

import tasks.BackgroundTask;

/**
 * Tracks the started activity. In onStart it shows the loaded app open ad if it is still fresh.
 */
public class GitaApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static final int APP_STATE = 0;
    // Global variable to store the current activity
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void onCreate() {
        super.onCreate();

        AppInitializer.initialize(this);

        // BackgroundTask runs on its own single-thread executor, so onCreate does not wait for it.
        Executors.newSingleThreadExecutor().execute(new BackgroundTask(this, 18));
        registerActivityLifecycleCallbacks(this);
        // Process-level observer, so onStart fires when the app as a whole returns to the
        // foreground, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Keep the tracked activity unchanged while an app open ad is showing.
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        AppOpenAdManager manager = this.appOpenAdManager;
        Activity activity = this.currentActivity;
        AdCompleteListener listener = new AdCompleteListener(29);
        if (manager.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (manager.appOpenAd != null && new Date().getTime() - manager.loadTime < 14400000L) {
            // A loaded ad is only shown within four hours of loading
            Log.d("AppOpenAdManager", "Will show ad.");
            AppOpenAd ad = manager.appOpenAd;
            AppOpenShowCallback showCallback = new AppOpenShowCallback(manager, listener, activity);
            ad.setFullScreenContentCallback(showCallback);
            // isShowing is set before show so that onActivityStarted, fired for the ad's own
            // screen, does not replace currentActivity.
            manager.isShowing = true;
            ad.show(activity);
        } else {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // A missing or stale ad is not shown on this start. A load begins instead, for the
            // activity tracked by the application.
            manager.loadAd(manager.application.currentActivity);
        }
    }
}
