/*
 * Full-screen splash screen. It starts the interstitial load in Interstitials and runs a shimmer
 * placeholder while NativeAdTask fills the guide area on a separate thread. Nothing here navigates
 * to another screen.
 */
package com.prilezo.allshlok;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import app.ui.NativeAdTask;

import app.ui.MultiPurposeListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import app.ui.Interstitials;

public class Splash extends AppCompatActivity {
    public static final int SPLASH_STATE = 0;
    public static int startCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.bhagavad_gita_splash_screen);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiPurposeListener(2));
        // FLAG_FULLSCREEN hides the status bar for this window on top of the edge-to-edge setup.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The interstitial load starts as soon as the splash is created. PrileZoIntroActivity
        // later checks Interstitials.loaded when choosing between its loading dialog and opening
        // MainActivity directly.
        Interstitials.load(Splash.this);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer_dir);
        LinearLayout contentLayout = findViewById(R.id.app_guide);

        shimmerLayout.setVisibility(View.VISIBLE);
        // The shimmer starts before the task thread, so the placeholder is visible while the task
        // works.
        shimmerLayout.startShimmer();
        new Thread(new NativeAdTask(this, contentLayout, shimmerLayout,4)).start();

    }
}
