package widget;

import android.graphics.Typeface;

/**
 * A text drawer whose typeface can be swapped once a font arrives.
 */
public interface TypefaceTarget {
    /**
     * Stores the typeface; returns true only when it differs from the one held before.
     */
    boolean applyTypeface(Typeface typeface);

    /**
     * Measures the text again; force does so even when nothing changed.
     */
    void recalculate(boolean force);
}
