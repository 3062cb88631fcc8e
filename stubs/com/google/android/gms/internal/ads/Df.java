// Stand-in for a Google Mobile Ads flag holding the address that ad query parameters are added to;
// here it is a placeholder address.
package com.google.android.gms.internal.ads;

public final class Df {
    public static final k8 k = new k8("https://ads.example/query");
}
