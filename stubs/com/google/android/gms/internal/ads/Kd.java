// Stand-in for the Google Mobile Ads component that receives forwarded ad events.
package com.google.android.gms.internal.ads;

public interface Kd {
    void c(L3_2 event);
}
