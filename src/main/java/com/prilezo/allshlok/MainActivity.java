/*
 * Main screen. It restores the saved night mode before theme and layout are set, and asks for the
 * notification permission on Android 13 and later. On a fresh start it shows the fragment recorded
 * in preferences, or HomeFragment by default. A shimmer placeholder runs while NativeAdTask fills
 * the guide area on another thread. replaceFragment navigates and also records the tag as the
 * fragment to reopen next launch.
 */
package com.prilezo.allshlok;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import app.ui.NativeAdTask;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.HomeFragment;
import app.ui.MultiPurposeListener;

import callbacks.ResultHandler;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.LinkedHashMap;

public class MainActivity extends AppCompatActivity {
    public static final int MAIN_STATE = 0;
    public static int startCount;

    public ActivityResultLauncher fragmentLauncher;
    public ActivityResultLauncher<String> permissionRequester;
    public ActivityResultLauncher intentLauncher;
    public Dialog notificationDialog;
    public Dialog settingsDialog;

    /**
     * True while the activity is neither destroyed nor finishing, returned boxed as a Boolean.
     */
    public static Boolean isActive(Activity activity) {
        return !activity.isDestroyed() && !activity.isFinishing();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        // The night mode is set before super.onCreate, setTheme and setContentView so the layout
        // inflates under it. Without a saved value, -1 is passed as it is.
        int savedThemeMode = getSharedPreferences("appPreferences", MODE_PRIVATE)
                .getInt("themeMode", -1);
        AppCompatDelegate.setDefaultNightMode(savedThemeMode);
        setTheme(R.style.NoActionBarTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bhagavad_gita_activity_main);
        View view = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(view, new MultiPurposeListener(0));

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiPurposeListener(1));

        // Each new activity instance starts with a null field, so registration happens once per
        // instance, during onCreate.
        if (permissionRequester == null) {
            // Register the notification permission launcher with the activity result registry
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            ResultHandler resultHandler = new ResultHandler(this, 17);
            // Each registration gets a unique key from the counter.
            // Registration is allowed only before STARTED. Later attempts throw.
            // An existing container for the key is reused, so its observers accumulate.
            permissionRequester = registerForActivityResult(contract, resultHandler);
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Request permission
                permissionRequester.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
// Load the last open fragment when the app loads
        SharedPreferences onLoadPrefs = getSharedPreferences("FragmentPrefs", MODE_PRIVATE);
        // The stored value goes to Class.forName below. For a saved screen to reopen,
        // replaceFragment callers must pass the fragment's fully qualified class name as its tag.
        String lastPrefFragmentTag = onLoadPrefs.getString(
                "last_fragment", HomeFragment.class.getName());

        // On a recreate the fragment manager has already restored the fragments and their back stack.
        if (savedInstanceState == null) {
            // Load the fragment or default to HomeFragment
            try {
                Class<?> fragmentClass = Class.forName(lastPrefFragmentTag);
                // newInstance needs a public no-argument constructor. An unknown class, a
                // non-Fragment class or a failing constructor all land in the catch, which shows
                // HomeFragment instead.
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) fragmentClass.newInstance();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replaced without a back stack entry, so this fragment is the root of the
                // container.
                transaction.replace(R.id.fragment_container,
                        fragment, fragmentClass.getName());
                transaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container,
                        new HomeFragment(), HomeFragment.class.getName());
                transaction.commit();
            }
        }

        ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer_dir);
        LinearLayout contentLayout = findViewById(R.id.app_guide);

        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        new Thread(new NativeAdTask(this, contentLayout, shimmerLayout,2)).start();

    }

    // Utility method to replace a fragment and add it to the back stack
    public final void replaceFragment(androidx.fragment.app.Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, tag);
        // The back stack entry lets Back return to the previous fragment. The same tag is then
        // saved as the last fragment.
        transaction.addToBackStack(tag);
        transaction.commit();
// Save the last used fragment in SharedPreferences
        SharedPreferences.Editor shardPrfEdtr = getSharedPreferences("FragmentPrefs", MODE_PRIVATE).edit();
        shardPrfEdtr.putString("last_fragment", tag);
        shardPrfEdtr.apply();
    }

}
