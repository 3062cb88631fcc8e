package lottienet;

import android.content.Context;

/**
 * Gives the network cache the application context whose cache folder it uses.
 */
public final class CacheDirProvider {
    public final Context appContext;

    public CacheDirProvider(Context appContext) {
        // Kept as passed; callers give the application context, whose cache folder is used.
        this.appContext = appContext;
    }
}
