/*
 * Callers set the optional flags, extras and link URI in any order, then call build for the
 * finished ContentInfoCompat.
 */
package contentinfo;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds a ContentInfoCompat step by step.
 */
public interface ContentInfoBuilder {
    void setFlags(int flags);

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    ContentInfoCompat build();
}
