// Stand-in for a Google Mobile Ads flag key.
package com.google.android.gms.internal.ads;

public final class I7 {}
