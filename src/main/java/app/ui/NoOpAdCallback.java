/*
 * Ad callback whose event handler ignores every event.
 */
package app.ui;

import ads.AdCallback;

public final class NoOpAdCallback extends AdCallback {
    @Override
    public final void onAdEvent() {}
}
