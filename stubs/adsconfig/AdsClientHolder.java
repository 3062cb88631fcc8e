// Stand-in for Google Mobile Ads' client settings: there are no remote flags here, so every flag
// reads as off.
package adsconfig;

import com.google.android.gms.internal.ads.I7;

public final class AdsClientHolder {
    public static final AdsClientHolder instance = new AdsClientHolder();

    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        public Object read(I7 flag) {
            return Boolean.FALSE;
        }
    }
}
