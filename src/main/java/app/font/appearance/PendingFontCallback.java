/*
 * Takes the result of a font request and pushes a typeface into the TypefaceTarget held by a
 * DelegatingHolder. On success that is the retrieved typeface, and on failure it is the fallback
 * given at construction. The target recalculates only when applyTypeface reports that it changed.
 * Once cancelled is true, neither path touches the target.
 */
package app.font.appearance;

import android.graphics.Typeface;

import app.delegates.DelegatingHolder;

import com.google.android.material.resources.TextAppearanceFontCallback;

import widget.TypefaceTarget;

public final class PendingFontCallback extends TextAppearanceFontCallback {

    public final DelegatingHolder holder;

    public final Typeface fallbackTypeface;

    /**
     * When true, both callbacks return without touching the target.
     */
    public boolean cancelled;

    public PendingFontCallback(DelegatingHolder delegatingHolder, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.holder = delegatingHolder;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            TypefaceTarget target = (TypefaceTarget) this.holder.target;
            // Only recalculate when the target actually switched to the fallback typeface
            if (target.applyTypeface(this.fallbackTypeface)) {
                target.recalculate(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        if (!this.cancelled) {
            // The holder's target is cast on each delivery, so it must already be a TypefaceTarget
            // when a result arrives.
            TypefaceTarget target = (TypefaceTarget) this.holder.target;
            if (target.applyTypeface(typeface)) {
                target.recalculate(false);
            }
        }
    }
}
