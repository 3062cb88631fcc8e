package com.google.android.gms.internal.measurement;

import ads.AdLoadRequest;
import ads.AdRequestBuilder;
import ads.FullScreenCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.ui.AdLoadCallback;

import com.prilezo.allshlok.R;

import fullscreen.FullScreenAd;

/**
 * The interstitial ad shared by the screens that show it, its load and the dialog shown before it.
 */
public final class v1_2 {
    // The loaded interstitial; whoever shows it clears it.
    public static FullScreenAd e;

    public static Dialog o(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_ad_loading);
        dialog.setCancelable(false);
        return dialog;
    }

    // Closes the loading dialog and shows the loaded interstitial once; next hears when it is gone.
    public static void showInterstitial(Activity activity, Dialog dialog, FullScreenCallback next) {
        dialog.dismiss();
        FullScreenAd ad = e;
        e = null;
        ad.setFullScreenContentCallback(next);
        ad.show(activity);
    }

    public static void u(Activity activity) {
        FullScreenAd.load(activity, activity.getString(R.string.interstitial_ad_unit_id),
                new AdLoadRequest(new AdRequestBuilder(2)), new AdLoadCallback());
    }

    // Tasks.forResult: a task already complete with the given result.
    public static tasks.PendingTask n(Object result) {
        return tasks.PendingTask.forResult(result);
    }

    // Tasks.whenAll: a task that completes once every given task has.
    public static tasks.PendingTask H(java.util.List list) {
        return tasks.PendingTask.whenAll(list);
    }
}
