package clipcompat;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Input content (a content URI, its description and an optional link) kept as plain fields, for
 * releases without the platform InputContentInfo.
 */
public final class InputContentLegacy {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    /**
     * The values are stored exactly as passed, without checks, nulls included.
     */
    public InputContentLegacy(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
