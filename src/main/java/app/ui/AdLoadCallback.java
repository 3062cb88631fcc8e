/*
 * Load callback that stores a loaded full-screen ad in Interstitials.loaded, or sets that slot to
 * null on failure. Readers then find either an ad or null.
 */
package app.ui;

import ads.AdFailure;

import android.util.Log;

import callbacks.LoadCallback;

import fullscreen.FullScreenAd;

public final class AdLoadCallback extends LoadCallback {
    @Override
    public final void onAdFailedToLoad(AdFailure error) {
        Log.i("TAG", (String) error.message);
        Interstitials.loaded = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Interstitials.loaded = (FullScreenAd) obj;
        Log.i("TAG", "onAdLoaded");
    }
}
