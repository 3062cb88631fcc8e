// Stand-in for Google Mobile Ads' query-info request: no ad server is reachable here, so the request
// ends with a "No fill" failure delivered to the callback.
package com.google.android.gms.internal.ads;

import adcallback.LoadCallback;

import android.content.Context;

public final class cc {
    public cc(Context context, int format, Object request) {
    }

    public void q(LoadCallback callback) {
        callback.onFailure("No fill");
    }
}
