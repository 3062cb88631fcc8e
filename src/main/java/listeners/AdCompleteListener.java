/*
 * An app open ad show listener that only stores its mode.
 */
package listeners;

import appopen.ShowListener;

public final class AdCompleteListener implements ShowListener {
    public final int mode;

    public AdCompleteListener(int mode) {
        this.mode = mode;
    }
}
