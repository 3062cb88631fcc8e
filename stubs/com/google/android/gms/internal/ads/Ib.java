// Stand-in for Google Mobile Ads' NativeAd: a blank ad whose headline is its ad unit id.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;

public final class Ib {
    public final String headline;
    public final Image c = new Image();

    public static final class Image {
        public final Object r = new ColorDrawable(0xFF9E9E9E);
    }

    public Ib(String headline) {
        this.headline = headline;
    }

    public CharSequence b() {
        return headline;
    }

    public CharSequence a() {
        return "";
    }

    public CharSequence e() {
        return "Open";
    }

    public Double g() {
        return 0.0;
    }
}
