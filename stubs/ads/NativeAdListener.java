// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener.
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdListener {
    void onNativeAdLoaded(NativeAd nativeAd);
}
