package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

// Back on the home screen (mode 1) asks before closing the app.
public final class HomeBackCallback extends OnBackPressedCallback {
    public final int mode;
    public final Fragment fragment;

    public HomeBackCallback(int mode, Fragment fragment) {
        // Enabled from the start, so it takes every back press while it is registered.
        super(true);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // The fragment must be a HomeFragment, or this cast throws.
        HomeFragment.showExitDialog((HomeFragment) fragment);
    }
}
