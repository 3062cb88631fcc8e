package app.ui;

import ads.AdEventListener;
import ads.AdFailure;
import ads.AdLoadRequest;
import ads.AdRequestBuilder;
import ads.NativeAdListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.prilezo.allshlok.MainActivity;
import com.prilezo.allshlok.PrileZoIntroActivity;
import com.prilezo.allshlok.R;

/**
 * Fills a shimmer placeholder with a native ad, or empties it when none loads. Mode 4 (the splash)
 * then waits a moment and opens the intro until it has been seen (PREFS/INTRO is 1), else the main
 * screen.
 */
public final class NativeAdTask extends AdEventListener implements Runnable, NativeAdListener {
    public final Activity activity;
    public final LinearLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final int mode;

    public NativeAdTask(Activity activity, LinearLayout contentLayout, ShimmerFrameLayout shimmerLayout, int mode) {
        this.activity = activity;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // This object is both the native ad listener and the event listener, so onNativeAdLoaded
        // and onAdFailedToLoad both arrive here.
        new AdLoader(activity, activity.getString(R.string.native_ad_unit_id), this, this)
                .loadAd(new AdLoadRequest(new AdRequestBuilder(2)));
        // Only the splash mode opens another screen; other modes just start the load.
        if (mode != 4) {
            return;
        }
        try {
            // Blocks the calling thread for 2000 ms, so run must not be called on the main thread.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set and goes on to open the next screen at once.
            Thread.currentThread().interrupt();
        }
        activity.runOnUiThread(() -> {
            // INTRO defaults to 0, so on a first launch the intro opens.
            int intro = activity.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getInt("INTRO", 0);
            activity.startActivity(new Intent(activity, intro == 1 ? MainActivity.class : PrileZoIntroActivity.class));
            // The splash finishes, so back does not return to it.
            activity.finish();
        });
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated with no parent; it is added to contentLayout below.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.native_ad_layout, null);
        // The asset views are registered before the binders run, so the binders can fill them.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        // Mode 5 attaches the ad, so it runs after the asset views are filled.
        for (int binderMode = 0; binderMode <= 5; binderMode++) {
            new NativeAdBinder(adView, nativeAd, binderMode).run();
        }
        // Empties the layout before adding, so it holds only this ad.
        clearPlaceholder();
        contentLayout.addView(adView);
    }

    @Override
    public final void onAdFailedToLoad(AdFailure error) {
        // Without an ad the placeholder is only emptied and hidden; the splash still moves on
        // after its wait.
        clearPlaceholder();
    }

    // Stops the shimmer and empties the placeholder, for the ad or for nothing.
    private void clearPlaceholder() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        contentLayout.removeAllViews();
    }
}
