// Stand-in for Google Mobile Ads' AdManagerAdView (a banner). Its ad unit id is the view's tag from
// the layout: a load posts "loaded" to the listener on the main looper, or "No fill" for an empty id.
package com.google.android.gms.ads.admanager;

import ads.AdEventListener;
import ads.AdFailure;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdManagerAdView extends FrameLayout {
    public final Loader p = new Loader();
    private AdEventListener adListener;

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    public final class Loader {
        public void b(Object requestData) {
            Object adUnitId = getTag();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adUnitId == null || adUnitId.toString().isEmpty()) {
                    adListener.onAdFailedToLoad(new AdFailure("No fill"));
                } else {
                    adListener.onAdLoaded();
                }
            });
        }
    }
}
