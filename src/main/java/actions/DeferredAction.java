/*
 * Serves both as the task that shows the intro's interstitial and as the callback that hears when
 * it ends. run hands this object to Interstitials.showInterstitial, which dismisses the dialog,
 * takes the shared loaded ad and registers this as its callback. Whether the ad is dismissed or
 * fails to show, the intro starts MainActivity and finishes itself.
 */
package actions;

import ads.FullScreenCallback;

import android.app.Dialog;
import android.content.Intent;

import app.ui.Interstitials;
import com.prilezo.allshlok.MainActivity;
import com.prilezo.allshlok.PrileZoIntroActivity;

import errors.ErrorInfo;

/**
 * Mode 18: closes the loading dialog, shows the interstitial once and opens the main screen when it
 * is gone.
 */
public final class DeferredAction extends FullScreenCallback implements Runnable {
    public final PrileZoIntroActivity activity;
    public final Dialog dialog;
    public final int mode;
    public final boolean flag;

    public DeferredAction(PrileZoIntroActivity activity, Dialog dialog, int mode, boolean flag) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Interstitials.showInterstitial(activity, dialog, this);
    }

    @Override
    public final void onAdDismissed() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing after starting the main screen takes the intro off the back stack, so back
        // does not return to it.
        activity.finish();
    }

    @Override
    public final void onAdFailedToShow(ErrorInfo error) {
        onAdDismissed();
    }
}
