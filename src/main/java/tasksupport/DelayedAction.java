package tasksupport;

import ads.FullScreenCallback;

import android.app.Dialog;

import app.ui.Interstitials;

import errors.ErrorInfo;

import screens.HomeScreen;

/**
 * Mode 20: closes the loading dialog, shows the interstitial once and goes on to the settings page
 * when it is gone.
 */
public final class DelayedAction extends FullScreenCallback implements Runnable {
    public final HomeScreen host;
    public final Dialog dialog;
    public final int mode;
    public final boolean flag;

    public DelayedAction(HomeScreen host, Dialog dialog, int mode, boolean flag) {
        this.host = host;
        this.dialog = dialog;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // hostActivity throws if the home screen is detached, and an interstitial must be loaded.
        Interstitials.showInterstitial(host.hostActivity(), dialog, this);
    }

    @Override
    public final void onAdDismissed() {
        // A failed show also comes here, so the settings page opens either way.
        host.continueWithoutAd();
    }

    @Override
    public final void onAdFailedToShow(ErrorInfo error) {
        onAdDismissed();
    }
}
