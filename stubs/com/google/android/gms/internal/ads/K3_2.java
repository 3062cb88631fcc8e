// Stand-in for a Google Mobile Ads ad event listener.
package com.google.android.gms.internal.ads;

public interface K3_2 {
    void p(L3_2 event);
}
