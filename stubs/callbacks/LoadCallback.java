// Stand-in for Google Mobile Ads' AdLoadCallback: the app's load callbacks override these.
package callbacks;

import ads.AdFailure;

public abstract class LoadCallback {
    public void onAdFailedToLoad(AdFailure error) {}

    public void onAdLoaded(Object ad) {}
}
