// Stand-in for Google Mobile Ads' client flag store: every flag is off.
package config;

import com.google.android.gms.internal.ads.M7;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Object, Object> flags = new HashMap<>();

    private FlagRegistry() {
        flags.put(M7.Xa, Boolean.FALSE);
    }
}
