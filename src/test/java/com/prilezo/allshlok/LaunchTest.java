/*
 * Tests the launch path: the splash screen, the first-run intro, and the interstitial shown before
 * the main screen. afterSplash checks that the launcher intent names Splash, builds it and waits
 * through Screens.awaitStarted for the activity it starts next. Whether that is the intro or
 * MainActivity depends on the INTRO int in the PREFS file. Intro tests build PrileZoIntroActivity
 * directly and check that leaving it opens MainActivity, stores INTRO as 1 and finishes the intro.
 */
package com.prilezo.allshlok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;
import app.ui.Interstitials;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void noInterstitial() {
        // Reset so that skip and next open main directly unless a test loads an interstitial.
        Interstitials.loaded = null;
    }

    @After
    public void closeActivities() {
        Screens.closeAll();
    }

    private static String afterSplash() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's application class must be GitaApplication.
        assertTrue(app instanceof GitaApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launcher.getComponent().getClassName());
        Splash splash = Screens.build(Splash.class, launcher).get();
        Screens.assertPadsForSystemBars(splash);
        // awaitStarted sleeps between rounds, so a start that the splash delays or hands to
        // another thread is still caught.
        Intent next = Screens.awaitStarted(splash);
        assertTrue(splash.isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void firstRunGoesFromSplashToIntro() throws InterruptedException {
        assertEquals(PrileZoIntroActivity.class.getName(), afterSplash());
    }

    @Test
    public void laterRunGoesFromSplashToMain() throws InterruptedException {
        // Stores the same value assertOpenedMain expects the intro to write, marking the intro as
        // seen.
        Screens.putInt("PREFS", "INTRO", 1);
        assertEquals(MainActivity.class.getName(), afterSplash());
    }

    private static PrileZoIntroActivity intro() {
        // With a null intent, Robolectric builds the activity from a default intent for that
        // class.
        return Screens.build(PrileZoIntroActivity.class, null).get();
    }

    private static void assertOpenedMain(PrileZoIntroActivity intro) {
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // getInt returns -1 for a missing key, so this fails if the intro wrote nothing.
        assertEquals(1, Screens.getInt("PREFS", "INTRO"));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void nextWalksTheSlidesThenOpensMain() {
        PrileZoIntroActivity intro = intro();
        View next = intro.findViewById(R.id.btn_next);
        // Three dots, one per slide.
        assertEquals(3, intro.dotsLayout.getChildCount());
        next.performClick();
        assertEquals(1, intro.viewPager.getCurrentItem());
        // The dot of the current slide takes the dark text color, and the others take the hint
        // color.
        int active = intro.getColor(R.color.textview_color_dark);
        assertEquals(active, intro.dots[1].getCurrentTextColor());
        assertEquals(intro.getColor(R.color.hint_color_dark), intro.dots[0].getCurrentTextColor());
        assertEquals("NEXT", intro.titleView.getText().toString());
        next.performClick();
        assertEquals("START", intro.titleView.getText().toString());
        // On the last slide the title reads START and intro.button is hidden; paging back to slide
        // 1 restores NEXT and shows it again.
        assertEquals(View.INVISIBLE, intro.button.getVisibility());
        intro.viewPager.setCurrentItem(1);
        assertEquals("NEXT", intro.titleView.getText().toString());
        assertEquals(View.VISIBLE, intro.button.getVisibility());
        intro.viewPager.setCurrentItem(2);
        // Reaching the last slide by paging starts nothing; only the click on that slide opens
        // main.
        assertNull(shadowOf(intro).getNextStartedActivity());
        next.performClick();
        assertOpenedMain(intro);
    }

    @Test
    public void skipOpensMain() {
        PrileZoIntroActivity intro = intro();
        Screens.assertPadsForSystemBars(intro);
        intro.findViewById(R.id.btn_skip).performClick();
        assertOpenedMain(intro);
    }

    @Test
    public void loadedInterstitialIsShownBeforeMain() {
        PrileZoIntroActivity intro = intro();
        Interstitials.load(intro);
        Screens.idle();
        assertTrue(Interstitials.loaded != null);
        intro.findViewById(R.id.btn_skip).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(intro).getNextStartedActivity());
        // 2000 ms lets the interstitial dialog close and the deferred start of main run.
        Screens.idleFor(2000);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertNull(Interstitials.loaded);
        assertOpenedMain(intro);
    }

    @Test
    public void introPlaceholderShowsTheNativeAd() {
        PrileZoIntroActivity intro = intro();
        // Setup is expected to have replaced the shimmer with a NativeAdView carrying an ad, as
        // the first child of contentLayout.
        assertEquals(View.GONE, intro.shimmerLayout.getVisibility());
        NativeAdView adView = (NativeAdView) intro.contentLayout.getChildAt(0);
        assertTrue(adView.getNativeAd() != null);
    }
}
