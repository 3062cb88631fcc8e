// Stand-in for Google Mobile Ads' NativeAd: a blank ad whose headline is its ad unit id.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Fixed assets, unlike the library's abstract NativeAd, whose assets may be null: empty body,
 * "Open", rating 0.0, grey icon.
 */
public final class NativeAd {
    public final String headline;
    private final Image icon = new Image();

    public static final class Image {
        private final Drawable drawable = new ColorDrawable(0xFF9E9E9E);

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public CharSequence getHeadline() {
        return headline;
    }

    public CharSequence getBody() {
        return "";
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public Double getStarRating() {
        return 0.0;
    }

    public Image getIcon() {
        return icon;
    }
}
