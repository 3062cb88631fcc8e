// Stand-in for Google Mobile Ads' AdLoader for native ads: a load for an ad unit id delivers a blank
// native ad on the main looper, or "No fill" to the ad listener for an empty id.
package com.google.android.gms.ads;

import ads.AdEventListener;
import ads.AdFailure;
import ads.AdLoadRequest;
import ads.NativeAdListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    public final String adUnitId;
    public final NativeAdListener nativeAdListener;
    public final AdEventListener adListener;

    public AdLoader(Context context, String adUnitId, NativeAdListener nativeAdListener, AdEventListener adListener) {
        this.adUnitId = adUnitId;
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    /**
     * Ignores the request; Google Mobile Ads sends it to the ad server.
     */
    public void loadAd(AdLoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(new AdFailure("No fill"));
            } else {
                nativeAdListener.onNativeAdLoaded(new NativeAd(adUnitId));
            }
        });
    }
}
