/*
 * Reads text appearance attributes from a style resource and applies them to a TextPaint:
 * typeface, faked bold or italic, size, letter spacing, color and shadow. The typeface comes from
 * a cached or freshly loaded font resource, then from a system family name, then from a built-in
 * typeface chosen by typefaceIndex. When the font must be fetched, applyFontOrFetch styles the
 * paint with the fallback at once. fetchFontAsync then restyles it through FontApplyCallback and
 * FontFetchAdapter when the font arrives. Those adapters share and write the mutable font and
 * fontLoaded fields.
 */
package app.font.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialResources;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

import com.prilezo.allshlok.R;

import typefaceutil.TypefaceUtil;

public final class TextAppearance {

    /**
     * Resource id of the font family, or 0 when there is none. With 0, fetchFontAsync reports
     * synchronously and loads nothing.
     */
    public final int fontId;

    /**
     * Once true, loadFont returns font as it is. It is set after any load attempt, whether or not
     * that attempt succeeded.
     */
    public boolean fontLoaded = false;

    /**
     * Null until resolved. After resolveTypeface it is always non-null.
     */
    public Typeface font;

    public float textSize;

    public final ColorStateList textColor;

    public final float shadowDx;

    public final float shadowDy;

    public final float shadowRadius;

    public final ColorStateList shadowColor;

    public final boolean hasLetterSpacing;

    public final float letterSpacing;

    /**
     * Typeface style bits as tested in applyStyleToPaint: bit 1 is bold and bit 2 is italic.
     */
    public final int textStyle;
    /**
     * 1 selects sans serif, 2 serif, 3 monospace, and any other value the default typeface. It is
     * 1 when the attribute is absent.
     */
    public final int typefaceIndex;

    public final String fontFamily;

    /**
     * Attribute indices are positions in R.styleable.TextAppearance and MaterialTextAppearance.
     * Each typed array is recycled after reading.
     */
    public TextAppearance(Context context, int styleResId) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, R.styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 3);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.typefaceIndex = obtainStyledAttributes.getInt(1, 1);
        // app:fontFamily takes precedence, and 10 is used only when it has no value. The same index
        // supplies both the resource id and the family name.
        int fontFamilyIndex = R.styleable.TextAppearance_fontFamily;
        if (!obtainStyledAttributes.hasValue(R.styleable.TextAppearance_fontFamily)) {
            fontFamilyIndex = 10;
        }
        // A plain family name string gives fontId 0, so no fetch happens and resolveTypeface later
        // builds the typeface from fontFamily.
        this.fontId = obtainStyledAttributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = obtainStyledAttributes.getString(fontFamilyIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(styleResId, R.styleable.MaterialTextAppearance);
        // hasValue separates an explicit 0 from a missing attribute, so applyStyleToPaint leaves
        // the paint's letter spacing alone when the style sets none.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    // Falls back to the family name, then to the built-in typeface for the typeface index
    public final void resolveTypeface() {
        Typeface font = this.font;
        int style = this.textStyle;
        // A font that is already resolved or loaded is kept, and only a null font is filled in.
        // Example: with no family, typefaceIndex 2 and textStyle 1, the result is
        // Typeface.create(SERIF, 1), a bold serif.
        if (font == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.font = Typeface.create(str, style);
            }
        }
        if (this.font == null) {
            int index = this.typefaceIndex;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        this.font = Typeface.DEFAULT;
                    } else {
                        this.font = Typeface.MONOSPACE;
                    }
                } else {
                    this.font = Typeface.SERIF;
                }
            } else {
                this.font = Typeface.SANS_SERIF;
            }
            // The style is applied to the chosen built-in typeface as well.
            this.font = Typeface.create(this.font, style);
        }
    }

    /**
     * Loads the font resource synchronously, at most once. Restricted contexts skip the lookup.
     * Missing or unsupported resources are ignored without logging, and other exceptions are
     * logged. In every case resolveTypeface then supplies a fallback and fontLoaded is set, so the
     * next call returns the stored result.
     */
    public final Typeface loadFont(Context context) {
        if (this.fontLoaded) {
            return this.font;
        }
        if (!context.isRestricted()) {
            try {
                // getFont may return null. The null is stored so that resolveTypeface below
                // replaces it.
                Typeface loaded = ResourcesCompat.getFont(context, this.fontId);
                this.font = loaded;
                if (loaded != null) {
                    this.font = Typeface.create(this.font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception exception) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, exception);
            }
        }
        resolveTypeface();
        this.fontLoaded = true;
        return this.font;
    }

    /**
     * Reports synchronously when the font is already loaded or there is no resource id. Otherwise
     * it hands off to ResourcesCompat with the adapter. If starting the load throws, the font is
     * marked loaded and the callback gets 1 for a missing resource, -3 otherwise.
     */
    public final void fetchFontAsync(Context context, TextAppearanceFontCallback callback) {
        // A font already in the cache is loaded now, which sets fontLoaded and takes the
        // synchronous path. Otherwise the fallback is resolved first, so font is non-null for any
        // callback.
        if (isFontResourceAvailable(context)) {
            loadFont(context);
        } else {
            resolveTypeface();
        }
        int fontId = this.fontId;
        // With no resource id there is nothing to fetch, so the fallback counts as final.
        if (fontId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.font, true);
            return;
        }
        try {
            FontFetchAdapter fontFetchAdapter = new FontFetchAdapter(this, callback);
            if (context.isRestricted()) {
                // A restricted context cannot load resources, so failure -4 goes through the
                // adapter, which also sets fontLoaded.
                fontFetchAdapter.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, fontId, fontFetchAdapter, null);
            }
        } catch (Resources.NotFoundException unused) {
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception exception) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, exception);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * True only when a font resource id exists, the context is not restricted and the font is
     * already in ResourcesCompat's cache. Nothing is loaded here.
     */
    public final boolean isFontResourceAvailable(Context context) {
        Typeface typeface = null;
        int fontId = this.fontId;
        if (fontId != 0) {
            if (!context.isRestricted()) {
                typeface = ResourcesCompat.getCachedFont(context, fontId);
            }
        }
        return typeface != null;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        applyFontOrFetch(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // Text and shadow colors are picked for the paint's current drawableState, falling back to
        // each list's default color.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    /**
     * A cached font is applied at once and callback is never called. Otherwise the paint gets the
     * fallback now and is restyled when the fetch completes, and only then is callback notified.
     * If fontLoaded is already true, that notification happens synchronously inside
     * fetchFontAsync.
     */
    public final void applyFontOrFetch(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        if (isFontResourceAvailable(context)) {
            applyStyleToPaint(context, textPaint, loadFont(context));
            return;
        }
        resolveTypeface();
        applyStyleToPaint(context, textPaint, this.font);
        fetchFontAsync(context, new FontApplyCallback(this, context, textPaint, callback));
    }

    public final void applyStyleToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // The configuration adjustment may return null, and the typeface passed in is then used
        // unchanged.
        Typeface adjusted = TypefaceUtil.adjustForConfiguration(context.getResources().getConfiguration(), typeface);
        if (adjusted == null) {
            adjusted = typeface;
        }
        textPaint.setTypeface(adjusted);
        // Style bits requested but not provided by the typeface are faked on the paint
        int missingStyle = this.textStyle & (~adjusted.getStyle());
        textPaint.setFakeBoldText((missingStyle & 1) != 0);
        textPaint.setTextSkewX((missingStyle & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
