/*
 * Wraps a caller's TextAppearanceFontCallback so that a font delivered later is first applied to
 * one TextPaint, using the appearance's style, size and letter-spacing rules, and only then
 * reported to the caller. Failures pass straight through and leave the paint unchanged.
 */
package app.font.appearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontApplyCallback extends TextAppearanceFontCallback {

    public final TextAppearanceFontCallback callback;

    public final TextAppearance textAppearance;

    public final Context context;

    public final TextPaint textPaint;

    public FontApplyCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.textPaint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        // The paint is styled before the wrapped callback runs, so the caller already sees the new
        // typeface on the paint.
        this.textAppearance.applyStyleToPaint(this.context, this.textPaint, typeface);
        this.callback.onFontRetrieved(typeface, synchronous);
    }
}
