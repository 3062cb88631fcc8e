package app.ui;

import ads.AdLoadRequest;
import ads.AdRequestBuilder;
import ads.FullScreenCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.prilezo.allshlok.R;

import fullscreen.FullScreenAd;

/**
 * The interstitial ad shared by the screens that show it, its load and the dialog shown before it.
 */
public final class Interstitials {
    // The loaded interstitial; whoever shows it clears it.
    public static FullScreenAd loaded;

    public static Dialog loadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_ad_loading);
        // Back and outside taps cannot close it; only showInterstitial dismisses it.
        dialog.setCancelable(false);
        return dialog;
    }

    // Closes the loading dialog and shows the loaded interstitial once; next hears when it is gone.
    public static void showInterstitial(Activity activity, Dialog dialog, FullScreenCallback next) {
        dialog.dismiss();
        FullScreenAd ad = loaded;
        // Cleared before showing, so the same ad is not shown twice; a second call finds null.
        loaded = null;
        // The callback is set before show, so its dismiss and failure calls reach next.
        ad.setFullScreenContentCallback(next);
        ad.show(activity);
    }

    /**
     * Starts a load; AdLoadCallback receives the result.
     */
    public static void load(Activity activity) {
        FullScreenAd.load(activity, activity.getString(R.string.interstitial_ad_unit_id),
                new AdLoadRequest(new AdRequestBuilder(2)), new AdLoadCallback());
    }
}
