// Stand-in for a Google Mobile Ads latency listener: a request ended well or with a message.
package com.google.android.gms.internal.ads;

public interface at {
    void c(int code, long startMillis);

    void j(int code, long startMillis, String message);
}
