package tasks;

import ads.AdLoadRequest;
import ads.AdRequestBuilder;

import app.ui.NativeAdTask;

import app.ui.IntroOverlayCallback;

import com.google.android.gms.ads.AdLoader;
import com.prilezo.allshlok.PrileZoIntroActivity;
import com.prilezo.allshlok.R;

/**
 * Mode 17 loads the intro's native ad into its placeholder; a failure clears the placeholder
 * through IntroOverlayCallback mode 0. Mode 18 starts the ad SDK, which the stand-in does not need.
 */
public final class BackgroundTask implements Runnable {
    public final Object target;
    public final int mode;

    public BackgroundTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Every other mode does nothing here, mode 18 included.
        if (mode == 17) {
            // In this mode the target must be a PrileZoIntroActivity, or the cast throws.
            PrileZoIntroActivity activity = (PrileZoIntroActivity) target;
            // NativeAdTask only fills the placeholder here; its run, which opens the next screen
            // in mode 4, is never called.
            new AdLoader(activity, activity.getString(R.string.native_ad_unit_id),
                    new NativeAdTask(activity, activity.contentLayout, activity.shimmerLayout, 2),
                    new IntroOverlayCallback(activity, 0)).loadAd(new AdLoadRequest(new AdRequestBuilder(2)));
        }
    }
}
