/*
 * Serves as the runnable that shows a thought list's interstitial and as the callback for its end.
 * run goes through Interstitials.showInterstitial, which dismisses the dialog, takes the shared
 * loaded ad and registers this. A dismissal and a failed show both call RatingFragment.openThought
 * with the stored position.
 */
package tasks;

import ads.FullScreenCallback;

import android.app.Dialog;

import app.ui.Interstitials;

import errors.ErrorInfo;

import topics.RatingFragment;

/**
 * Mode 5: closes the loading dialog, shows the interstitial once and opens the thought when it is
 * gone.
 */
public final class DeferredAction extends FullScreenCallback implements Runnable {
    public final RatingFragment fragment;
    public final Dialog dialog;
    public final int position;
    public final int mode;

    public DeferredAction(RatingFragment fragment, Dialog dialog, int position, int mode) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // requireActivity throws if the fragment has been detached by the time this task runs.
        Interstitials.showInterstitial(fragment.requireActivity(), dialog, this);
    }

    @Override
    public final void onAdDismissed() {
        fragment.openThought(position);
    }

    @Override
    public final void onAdFailedToShow(ErrorInfo error) {
        onAdDismissed();
    }
}
