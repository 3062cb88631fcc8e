package clipsupport;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Input content held in the platform InputContentInfo (API 25 and above).
 */
public final class InputContentApi25 {
    public final InputContentInfo info;

    public InputContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        // Builds the platform InputContentInfo, so this works only on API 25 or above.
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
