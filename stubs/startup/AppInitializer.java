// Stand-in for the ad and Firebase SDK start-up: it keeps the application context.
package startup;

import android.content.Context;

public final class AppInitializer {
    public static Context context;

    public static void initialize(Context context) {
        AppInitializer.context = context.getApplicationContext();
    }
}
