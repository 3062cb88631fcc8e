// Stand-in for a Google Mobile Ads ad event.
package com.google.android.gms.internal.ads;

public final class L3_2 {}
