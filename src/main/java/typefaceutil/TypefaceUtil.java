package typefaceutil;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceUtil {
    /**
     * From API 31, returns a copy of the typeface whose weight carries the configuration's font
     * weight adjustment, kept within 1..1000. Returns null when there is no adjustment to make.
     */
    public static Typeface adjustForConfiguration(Configuration configuration, Typeface typeface) {
        // An undefined adjustment and a zero adjustment both mean no change, and both return null.
        if (Build.VERSION.SDK_INT >= 31 && typeface != null
                && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && configuration.fontWeightAdjustment != 0) {
            // For example, 700 + 300 gives 1000, and 900 + 300 gives 1200, which is clamped to
            // 1000. A sum below 1 becomes 1.
            int weight = Math.min(Math.max(typeface.getWeight() + configuration.fontWeightAdjustment, 1), 1000);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
