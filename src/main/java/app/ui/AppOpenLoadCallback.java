/*
 * Receives the result of the request started by AppOpenAdManager.loadAd and writes it into that
 * manager. Both outcomes end the loading state.
 */
package app.ui;

import ads.AdFailure;

import android.util.Log;

import callbacks.LoadCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends LoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(AdFailure error) {
        AppOpenAdManager appOpenAdManager = this.manager;
        // This is cleared on failure too; otherwise loadAd's isLoading guard would refuse every
        // later request.
        appOpenAdManager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + ((String) error.message));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd ad = (AppOpenAd) obj;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = ad;
        appOpenAdManager.isLoading = false;
        // The timestamp starts the four-hour window that loadAd checks before fetching again.
        appOpenAdManager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
