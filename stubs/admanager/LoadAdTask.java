// Stand-in for the Google Mobile Ads task that loads a banner request off the main thread.
package admanager;

import ads.AdLoadRequest;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class LoadAdTask implements Runnable {
    public final AdManagerAdView view;
    public final AdLoadRequest request;

    public LoadAdTask(AdManagerAdView view, int kind, AdLoadRequest request) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void run() {
        view.p.b(request.requestData);
    }
}
