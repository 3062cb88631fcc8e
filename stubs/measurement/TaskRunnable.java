// Stand-in for Google Mobile Ads' background query-info load: runs the request for the callback.
package measurement;

import adcallback.LoadCallback;

import adrequest.AdRequestWrapper;

import android.content.Context;

import com.google.android.gms.internal.ads.cc;

public final class TaskRunnable implements Runnable {
    private final Context context;
    private final AdRequestWrapper request;
    private final LoadCallback callback;
    public final int kind;

    public TaskRunnable(Context context, AdRequestWrapper request, LoadCallback callback, int kind) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new cc(this.context, 0, this.request.request).q(this.callback);
    }
}
