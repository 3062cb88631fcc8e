// Stand-in for Google Mobile Ads' AppOpenAd: a load for an ad unit id delivers a blank ad on the main
// looper, or "No fill" for an empty id; showing reports shown, then dismissed, to its callback.
package com.google.android.gms.ads.appopen;

import ads.AdFailure;
import ads.AdLoadRequest;
import ads.FullScreenCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callbacks.LoadCallback;

public final class AppOpenAd {
    private FullScreenCallback callback;

    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdFailure("No fill"));
            } else {
                callback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /**
     * Shown, then dismissed, at once; Google Mobile Ads waits for the user.
     */
    public void show(Activity activity) {
        callback.onAdShowed();
        callback.onAdDismissed();
    }
}
