// Stand-in for Google Mobile Ads' flag initialisation: there are no remote flags to read.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class M7 {
    public static final I7 Xa = new I7();

    public static void a(Context context) {}
}
