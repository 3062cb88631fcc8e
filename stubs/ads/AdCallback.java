// Stand-in for a Google Mobile Ads single-event callback.
package ads;

public abstract class AdCallback {
    public abstract void onAdEvent();
}
