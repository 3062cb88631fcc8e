package app.font.appearance;

import android.graphics.Typeface;

import app.delegates.DelegatingHolder;

import fonts.FontResultCallback;

import widget.TypefaceTarget;

/**
 * Applies a font result to the holder's target, which must be a TypefaceTarget. A failure applies
 * the fallback typeface instead.
 */
public final class PendingFontCallback extends FontResultCallback {

    public final DelegatingHolder holder;

    public final Typeface fallbackTypeface;

    /**
     * Once set, both results are ignored, so a late result cannot overwrite the target.
     */
    public boolean cancelled;

    public PendingFontCallback(DelegatingHolder delegatingHolder, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.holder = delegatingHolder;
    }

    @Override
    public final void onFontFailed(int reason) {
        if (!this.cancelled) {
            TypefaceTarget target = (TypefaceTarget) this.holder.target;
            // Only recalculate when the target actually switched to the fallback typeface
            if (target.applyTypeface(this.fallbackTypeface)) {
                target.recalculate(false);
            }
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean synchronous) {
        if (!this.cancelled) {
            TypefaceTarget target = (TypefaceTarget) this.holder.target;
            // Recalculates only when the typeface actually changed.
            if (target.applyTypeface(typeface)) {
                target.recalculate(false);
            }
        }
    }
}
