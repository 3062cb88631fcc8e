package app.font.appearance;

import android.graphics.Typeface;

import fontres.FontLoadCallback;

import fonts.FontResultCallback;

/**
 * Sends an asynchronous font load back to the text appearance. Both outcomes mark it loaded, so
 * later calls reuse the stored font.
 */
public final class FontFetchAdapter extends FontLoadCallback {

    public final FontResultCallback callback;

    public final TextAppearance textAppearance;

    public FontFetchAdapter(TextAppearance textAppearance, FontResultCallback callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onLoadFailed(int reason) {
        this.textAppearance.fontLoaded = true;
        this.callback.onFontFailed(reason);
    }

    @Override
    public final void onLoaded(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        // The loaded font gets the appearance's text style before it is stored and reported as not
        // synchronous.
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        this.callback.onFontLoaded(textAppearance.font, false);
    }
}
