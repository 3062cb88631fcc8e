/*
 * Receives a font request's result: a holder on success, a message string on failure.
 */
package app.font.request;

import app.delegates.DelegatingHolder;

public abstract class FontRequestCallback {
    public abstract void onFailure(String str);

    public abstract void onSuccess(DelegatingHolder delegatingHolder);
}
