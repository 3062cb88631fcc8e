/*
 * Bridges ResourcesCompat's font callback to a TextAppearanceFontCallback and records the outcome
 * on the shared TextAppearance. Both success and failure set fontLoaded, so later loadFont calls
 * return the stored font without another attempt.
 */
package app.font.appearance;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontFetchAdapter extends ResourcesCompat.FontCallback {

    public final TextAppearanceFontCallback callback;

    public final TextAppearance textAppearance;

    public FontFetchAdapter(TextAppearance textAppearance, TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.textAppearance.fontLoaded = true;
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        // The fetched typeface is re-created with the appearance's textStyle, so bold or italic
        // set by the style is kept.
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        // false marks the result as delivered through the asynchronous fetch rather than during
        // the request call.
        this.callback.onFontRetrieved(textAppearance.font, false);
    }
}
