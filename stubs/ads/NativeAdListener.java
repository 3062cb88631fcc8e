// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener.
package ads;

import com.google.android.gms.internal.ads.Ib;

public interface NativeAdListener {
    void onNativeAdLoaded(Ib nativeAd);
}
