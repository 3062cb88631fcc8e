/*
 * Keeps one cached app-open ad along with loading and showing flags and its load time. loadAd
 * starts a request, and AppOpenLoadCallback later writes the ad and timestamp back here.
 * AppOpenShowCallback clears the ad after it is shown, so the next loadAd fetches a new one.
 */
package app.ui;

import ads.AdLoadRequest;
import ads.AdRequestBuilder;

import android.content.Context;

import com.prilezo.allshlok.GitaApplication;
import com.prilezo.allshlok.R;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdManager {
    public final GitaApplication application;
    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;
    /**
     * Milliseconds since the epoch of the last successful load; the value is 0 until one succeeds.
     */
    public long loadTime = 0;

    public AppOpenAdManager(GitaApplication application) {
        this.application = application;
    }

    // Loads a new ad when none is cached or the cached one is at least four hours old.
    public final void loadAd(Context context) {
        // 14400000 ms is 4 h, so a call 4 h 1 min after a load passes and one at 3 h does not.
        // isLoading blocks a second request while one is in flight.
        if (!this.isLoading && (this.appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000)) {
            this.isLoading = true;
            AdRequestBuilder request = new AdRequestBuilder(2);
            AdLoadRequest adRequest = new AdLoadRequest(request);
            AppOpenAd.load(context, this.application.getString(R.string.app_open_ad_unit_id), adRequest, new AppOpenLoadCallback(this));
        }
    }
}
