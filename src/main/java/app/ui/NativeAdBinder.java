/*
 * Runnable that binds one part of a native ad into its NativeAdView, with the mode choosing the
 * part. Mode 0 sets the headline, 1 the body, 2 the call-to-action button, 3 the icon image and 4
 * the star rating. Any other value calls setNativeAd to register the ad with the view. Each asset
 * view must already be assigned to the NativeAdView, and the casts assume TextView, Button,
 * ImageView and RatingBar views.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

// Each mode fills one asset view of the native ad; the last mode attaches the ad itself.
public final class NativeAdBinder implements Runnable {
    public final int mode;
    public final NativeAdView adView;
    public final NativeAd nativeAd;

    public NativeAdBinder(NativeAdView adView, NativeAd nativeAd, int mode) {
        this.mode = mode;
        this.adView = adView;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    NativeAdView adView = this.adView;
                    View headlineView = adView.getHeadlineView();
                    // requireNonNull throws NullPointerException here when no headline view is
                    // registered, before any text is set.
                    Objects.requireNonNull(headlineView);
                    // The value 0 is View.VISIBLE, which undoes any hidden state from the layout.
                    headlineView.setVisibility(0);
                    View headlineView1 = adView.getHeadlineView();
                    Objects.requireNonNull(headlineView1);
                    ((TextView) headlineView1).setText(this.nativeAd.getHeadline());
                    return;
                }
            case 1:
                {
                    NativeAdView adView = this.adView;
                    View bodyView = adView.getBodyView();
                    Objects.requireNonNull(bodyView);
                    // The body view is fetched again for the cast; it is the same view just
                    // checked.
                    bodyView.setVisibility(0);
                    ((TextView) adView.getBodyView()).setText(this.nativeAd.getBody());
                    return;
                }
            case 2:
                {
                    NativeAdView adView = this.adView;
                    View callToActionView = adView.getCallToActionView();
                    Objects.requireNonNull(callToActionView);
                    callToActionView.setVisibility(0);
                    ((Button) adView.getCallToActionView()).setText(this.nativeAd.getCallToAction());
                    return;
                }
            case 3:
                {
                    NativeAdView adView = this.adView;
                    adView.getIconView().setVisibility(0);
                    View iconView = adView.getIconView();
                    // getIcon() is dereferenced directly, so this mode needs an ad that has an
                    // icon.
                    Objects.requireNonNull(iconView);
                    ((ImageView) iconView).setImageDrawable(this.nativeAd.getIcon().getDrawable());
                    return;
                }
            case 4:
                {
                    NativeAdView adView = this.adView;
                    View starRatingView = adView.getStarRatingView();
                    Objects.requireNonNull(starRatingView);
                    ((RatingBar) starRatingView).setRating(this.nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(0);
                    return;
                }
            default:
                {
                    // Any mode outside 0 to 4 registers the whole ad with the view rather than
                    // filling an asset.
                    this.adView.setNativeAd(this.nativeAd);
                    return;
                }
        }
    }
}
