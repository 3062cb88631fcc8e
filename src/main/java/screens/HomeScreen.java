/*
 * Gives drawer actions the few fragment calls they need, each forwarding straight to the Fragment
 * method, plus the drawer and navigation views that a subclass assigns. continueWithoutAd is the
 * path an ad callback takes after its interstitial, and it opens settings through the subclass's
 * showSettingsFragment.
 */
package screens;

import android.content.Context;
import android.content.Intent;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

/**
 * The home screen as its drawer actions see it.
 */
public abstract class HomeScreen extends Fragment {
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    /**
     * requireActivity throws when the fragment is detached, so ad callbacks may reach it only
     * while the screen is attached.
     */
    public final FragmentActivity hostActivity() {
        return requireActivity();
    }

    public final Context requireContextCompat() {
        return requireContext();
    }

    public final void launch(Intent intent) {
        startActivity(intent);
    }

    public final FragmentManager fragmentManager() {
        return getParentFragmentManager();
    }

    public final void continueWithoutAd() {
        showSettingsFragment();
    }

    public abstract void showSettingsFragment();
}
