/*
 * Full-screen callback for a shown app-open ad. On dismissal or a failed show it drops the cached
 * ad, clears the showing flag and asks the manager to load a replacement, using the stored
 * activity as context.
 */
package app.ui;

import ads.FullScreenCallback;

import appopen.ShowListener;

import errors.ErrorInfo;

import android.app.Activity;
import android.util.Log;

public final class AppOpenShowCallback extends FullScreenCallback {
    public final AppOpenAdManager manager;
    public final ShowListener ad;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdManager manager, ShowListener ad, Activity activity) {
        this.manager = manager;
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // Nulling the ad makes loadAd's cache check pass, so the call below starts a new request
        // instead of keeping the used ad.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // Throws NullPointerException if the listener is null.
        this.ad.getClass();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShow(ErrorInfo error) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + ((String) error.message));
        appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowed() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
