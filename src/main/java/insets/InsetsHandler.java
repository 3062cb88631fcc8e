package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Mode 28 pads the intro's root for the system bars and leaves the insets unconsumed.
public final class InsetsHandler implements OnApplyWindowInsetsListener {
    public final int mode;

    public InsetsHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces any padding the view had with the system bar sizes each time insets arrive.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Returned unconsumed, so children still receive them.
        return insets;
    }
}
