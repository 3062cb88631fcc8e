/*
 * Checks how a TextAppearance built from a bold, 14sp button style is applied to a TextPaint.
 * Size, letter spacing, colour and typeface are set, any shadow is cleared, and fake bold is used
 * only when the typeface lacks bold. FontFetchAdapter stores the styled font on the appearance and
 * reports successes and failures. PendingFontCallback pushes a fetched font, or the fallback on
 * failure, to a TypefaceTarget until it is cancelled.
 */
package app.font.appearance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.TextPaint;
import android.util.TypedValue;

import app.delegates.DelegatingHolder;

import com.google.android.material.resources.TextAppearanceFontCallback;
import com.prilezo.allshlok.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import widget.TypefaceTarget;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextAppearanceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    // Bold, 14sp, letter spacing 0.0893, a family name and no font resource.
    private final TextAppearance appearance = new TextAppearance(context, R.style.Base_TextAppearance_MaterialComponents_Button);

    /**
     * Keeps the last reported typeface, whether it came synchronously, and the last failure
     * reason.
     */
    static final class Recorder extends TextAppearanceFontCallback {
        Typeface typeface;
        boolean synchronous;
        int reason;

        @Override
        public void onFontRetrieved(Typeface typeface, boolean synchronous) {
            this.typeface = typeface;
            this.synchronous = synchronous;
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            this.reason = reason;
        }
    }

    @Test
    public void appliesTheStyleToThePaintAndReportsTheFontAtOnce() {
        TextPaint paint = new TextPaint();
        // The shadow is set first so the test can see that applying the appearance clears it.
        paint.setShadowLayer(4f, 1f, 1f, Color.RED);
        Recorder recorder = new Recorder();
        appearance.applyToPaint(context, paint, recorder);
        // 14sp is converted through the display metrics, as the paint's size should be.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        assertEquals(size, paint.getTextSize(), 0.01f);
        assertEquals(0.0893f, paint.getLetterSpacing(), 0.001f);
        assertEquals(appearance.textColor.getDefaultColor(), paint.getColor());
        assertEquals(0f, paint.getShadowLayerRadius(), 0f);
        assertEquals(Typeface.BOLD, paint.getTypeface().getStyle());
        // The typeface is already bold, so fake bold stays off.
        assertFalse(paint.isFakeBoldText());
        // The font is reported at once, and the reported typeface is the same one the paint holds.
        assertSame(paint.getTypeface(), recorder.typeface);
        assertTrue(recorder.synchronous);
    }

    @Test
    public void fakesTheBoldAFontLacks() {
        TextPaint paint = new TextPaint();
        appearance.applyStyleToPaint(context, paint, Typeface.DEFAULT);
        // DEFAULT is not bold, so bold is faked. Skew stays 0 because the style is not italic.
        assertTrue(paint.isFakeBoldText());
        assertEquals(0f, paint.getTextSkewX(), 0f);
    }

    @Test
    public void fetchAdapterStoresTheStyledFontOrPassesTheFailureOn() {
        Recorder recorder = new Recorder();
        FontFetchAdapter adapter = new FontFetchAdapter(appearance, recorder);
        // The plain SERIF is stored restyled to bold and marked loaded, then reported as not
        // synchronous.
        adapter.onFontRetrieved(Typeface.SERIF);
        assertTrue(appearance.fontLoaded);
        assertEquals(Typeface.BOLD, appearance.font.getStyle());
        assertSame(appearance.font, recorder.typeface);
        assertFalse(recorder.synchronous);
        adapter.callbackFailAsync(-3, null);
        // The failure is posted to the main looper, so the reason only arrives after the looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-3, recorder.reason);
    }

    @Test
    public void pendingCallbackAppliesTheFontOrFallbackUntilCancelled() {
        List<Object> calls = new ArrayList<>();
        TypefaceTarget target = new TypefaceTarget() {
            Typeface current;

            @Override
            public boolean applyTypeface(Typeface typeface) {
                boolean changed = typeface != current;
                current = typeface;
                calls.add(typeface);
                return changed;
            }

            @Override
            public void recalculate(boolean force) {
                calls.add(force);
            }
        };
        PendingFontCallback callback = new PendingFontCallback(new DelegatingHolder(target, 0), Typeface.SERIF);
        // The first MONOSPACE changes the typeface, so a recalculate(false) follows. The repeat
        // changes nothing, so no recalculate follows. The failure applies the SERIF fallback,
        // which does change it and is recalculated.
        callback.onFontRetrieved(Typeface.MONOSPACE, false);
        callback.onFontRetrieved(Typeface.MONOSPACE, false);
        callback.onFontRetrievalFailed(-3);
        // Once cancelled, neither a font nor a failure reaches the target.
        callback.cancelled = true;
        callback.onFontRetrieved(Typeface.DEFAULT, false);
        callback.onFontRetrievalFailed(1);
        assertEquals(Arrays.asList(Typeface.MONOSPACE, false, Typeface.MONOSPACE, Typeface.SERIF, false), calls);
    }
}
