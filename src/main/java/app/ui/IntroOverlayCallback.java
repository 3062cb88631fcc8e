/*
 * Ad listener whose mode picks its target. Mode 0 serves the intro activity: a failed load stops
 * and hides the shimmer and empties the content layout. Mode 1 serves the exit-dialog view: a
 * successful load hides the loading indicator. Every other mode and event pairing does nothing.
 */
package app.ui;

import ads.AdEventListener;
import ads.AdFailure;

import android.view.KeyEvent;
import android.view.View;

import com.prilezo.allshlok.PrileZoIntroActivity;
import com.prilezo.allshlok.R;

public final class IntroOverlayCallback extends AdEventListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public IntroOverlayCallback(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void ignoreFailure(AdFailure error) {}

    @Override
    public final void onAdFailedToLoad(AdFailure error) {
        switch (mode) {
            case 0:
                {
                    // The cast relies on mode 0 being created with a PrileZoIntroActivity as
                    // target.
                    PrileZoIntroActivity a = (PrileZoIntroActivity) target;
                    a.shimmerLayout.stopShimmer();
                    // GONE, so the shimmer also stops taking layout space.
                    a.shimmerLayout.setVisibility(View.GONE);
                    // Emptying the content layout leaves no half-built ad views behind after the
                    // failure.
                    a.contentLayout.removeAllViews();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (mode) {
            // Mode 1 expects the target to be a View that contains exit_ad_loading.
            case 1:
                ((View) target).findViewById(R.id.exit_ad_loading).setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
