// Stand-in for Google Mobile Ads' AppOpenAd: a load for an ad unit id delivers a blank ad on the main
// looper, or "No fill" for an empty id; showing reports shown, then dismissed, to b.p.
package com.google.android.gms.internal.ads;

import ads.AdFailure;
import ads.AdLoadRequest;
import ads.FullScreenCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callbacks.LoadCallback;

public final class j6 {
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public FullScreenCallback p;
    }

    public static void a(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdFailure("No fill"));
            } else {
                callback.onAdLoaded(new j6());
            }
        });
    }

    public void b(Activity activity) {
        b.p.onAdShowed();
        b.p.onAdDismissed();
    }
}
