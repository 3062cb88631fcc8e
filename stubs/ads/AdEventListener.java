// Stand-in for Google Mobile Ads' AdListener: a failed load, then a loaded ad.
package ads;

public abstract class AdEventListener {
    public void onAdFailedToLoad(AdFailure error) {}

    public void onAdLoaded() {}
}
