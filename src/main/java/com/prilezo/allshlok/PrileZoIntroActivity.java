/*
 * Intro pager with three slides, a row of dot indicators and skip and next buttons. Next advances
 * one page, and from the last page it finishes the intro, while skip finishes at once. Finishing
 * saves INTRO as 1 in "PREFS". It then shows a loading dialog and defers the handoff when
 * Interstitials.loaded is set, or opens MainActivity directly otherwise. Page changes reach
 * IntroPageListener, which holds this activity.
 */
package com.prilezo.allshlok;

import actions.DeferredAction;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import app.ui.IntroActivityHolder;
import app.ui.IntroPageListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import app.ui.Interstitials;

import insets.InsetsHandler;

import tasks.BackgroundTask;

public class PrileZoIntroActivity extends AppCompatActivity {

    public static final int INTRO_STATE = 0;
    public static int startCount;
    /**
     * Created with the activity, before onCreate, and attached to the pager in onCreate.
     */
    final public IntroPageListener pageChangeListener = new IntroPageListener(this);
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    /**
     * One layout per slide. Its length sets both the page limit in btnNextClick and the number of
     * dots.
     */
    public int[] slideLayouts;
    public Button button;
    public LinearLayout contentLayout;
    public ShimmerFrameLayout shimmerLayout;
    public TextView titleView;

    public void btnNextClick(View v) {
        System.out.println("CHECK_CURRUNT_ITEM == 1");
        // Example: with three slides, page 1 gives 2 and the pager moves on. Page 2 gives 3, which
        // is not below 3, so the intro finishes.
        int current = viewPager.getCurrentItem() + 1;
        if (current < slideLayouts.length) {
            viewPager.setCurrentItem(current);
        } else {
            finishIntroAndOpenMain();
        }
    }

    public void btnSkipClick(View v) {
        finishIntroAndOpenMain();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(R.layout.bhagavad_gita_activity_intro);
        // Root view of the intro layout
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsHandler(28));

        viewPager = findViewById(R.id.intro_vp);
        dotsLayout = findViewById(R.id.intro_layout_dots);
        button = findViewById(R.id.btn_skip);

        LinearLayout btn_next = findViewById(R.id.btn_next);
        titleView = findViewById(R.id.graph_title);

        slideLayouts = new int[]{R.layout.main_slide, R.layout.top_slide, R.layout.bottom_slide};
        // updateDots reads slideLayouts and dotsLayout, so it must run after both are assigned.
        updateDots(0);

        IntroActivityHolder introAdapter = new IntroActivityHolder(this);
        viewPager.setAdapter(introAdapter);

        viewPager.addOnPageChangeListener(pageChangeListener);
        shimmerLayout = findViewById(R.id.shimmer_dir);
        contentLayout = findViewById(R.id.app_guide);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        new Thread(new BackgroundTask(this, 17)).start();

    }

    /**
     * Rebuilds every dot on each call, so earlier dots never pile up. currentPage must lie from 0
     * to slideLayouts.length - 1, or the highlight indexing throws.
     */
    public final void updateDots(int currentPage) {
        dots = new TextView[slideLayouts.length];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(40);
            dots[i].setTextColor(getResources().getColor(R.color.hint_color_dark));
            dotsLayout.addView(dots[i]);
        }
        // Only the current page's dot gets the highlight color, and the rest keep the hint color.
        if (dots.length > 0)
            dots[currentPage].setTextColor(getResources().getColor(R.color.textview_color_dark));
    }

    public final void finishIntroAndOpenMain() {
        SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // apply saves asynchronously. The flag is written before either navigation path runs.
        editor.putInt("INTRO", 1);
        editor.apply();
        // When Interstitials.loaded is set, a dialog is shown and DeferredAction runs after 2000 ms.
        // Otherwise MainActivity opens at once.
        if (Interstitials.loaded != null) {
            Dialog dialog = Interstitials.loadingDialog(this);
            dialog.show();
            new Handler(Looper.getMainLooper())
                    .postDelayed(
                            new DeferredAction(PrileZoIntroActivity.this, dialog, 18, false), 2000);

        } else {
            startActivity(new Intent(PrileZoIntroActivity.this, MainActivity.class));
            // finish removes the intro, so Back from MainActivity does not return here.
            finish();
        }
    }

}
