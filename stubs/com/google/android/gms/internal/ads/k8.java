// Stand-in for a Google Mobile Ads flag holder: the flags that move ad loads to a background thread
// are off here.
package com.google.android.gms.internal.ads;

public final class k8 {
    public static final k8 f = new k8(Boolean.FALSE);
    public static final k8 j = new k8(Boolean.FALSE);

    public final Object value;

    public k8(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
