package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.ui.HomeFragment;

// Back on the home screen (mode 1) asks before closing the app.
public final class z_2 extends OnBackPressedCallback {
    public final int mode;
    public final Fragment fragment;

    public z_2(int mode, Fragment fragment) {
        super(true);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        HomeFragment.showExitDialog((HomeFragment) fragment);
    }
}
