/*
 * Covers the app's ad flows against the ads library as run under Robolectric. An app-open ad loads
 * on first start and shows when the app returns, after which a new one loads, and a failed load
 * allows a retry. The interstitial slot is filled and then cleared. Native ads are bound into the
 * splash placeholder, and a failed native load empties the intro placeholder. The static
 * interstitial slot and the open activities are reset around each test so no state leaks between
 * tests.
 */
package com.prilezo.allshlok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.AdFailure;
import ads.AdLoadRequest;
import ads.AdRequestBuilder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.NativeAdTask;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ui.AdLoadCallback;
import app.ui.AppOpenAdManager;
import app.ui.AppOpenLoadCallback;
import app.ui.IntroOverlayCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import app.ui.Interstitials;

import fullscreen.FullScreenAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void noInterstitial() {
        // The slot is static, so it is cleared so that no earlier test's ad remains.
        Interstitials.loaded = null;
    }

    @After
    public void closeActivities() {
        Screens.closeAll();
        // The process lifecycle returns to CREATED, where a phone's next application adds its observer.
        Screens.idleFor(1000);
    }

    @Test
    public void appOpenAdLoadsThenShowsWhenTheAppComesBack() throws Exception {
        GitaApplication app = (GitaApplication) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        Screens.installProviders();
        // The first start finds no ad, so one loads.
        ActivityController<MainActivity> controller = Screens.main();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);
        // The application tracks the started activity as the current one.
        assertSame(controller.get(), app.currentActivity);
        controller.pause().stop();
        // After a second of idle time the process lifecycle has dropped to CREATED, which counts
        // as the app going to the background.
        Screens.idleFor(1000);
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Returning to the foreground shows the loaded ad.
        controller.restart().resume();
        // Shown and dismissed: the ad is dropped and a new one loads.
        assertFalse(manager.isShowing);
        assertTrue(manager.isLoading);
        Screens.idle();
        assertNotNull(manager.appOpenAd);
        assertTrue(manager.appOpenAd != loaded);
        // While an ad shows, a started activity does not replace the current one.
        manager.isShowing = true;
        app.onActivityStarted(Robolectric.buildActivity(Splash.class).get());
        assertSame(controller.get(), app.currentActivity);
    }

    @Test
    public void failedAppOpenLoadLetsTheNextTryLoad() {
        GitaApplication app = (GitaApplication) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        // A null activity still starts a load.
        manager.loadAd(null);
        new AppOpenLoadCallback(manager).onAdFailedToLoad(new AdFailure("No fill"));
        // The failure clears isLoading and leaves no ad, so the next loadAd call is free to start
        // again.
        assertFalse(manager.isLoading);
        assertNull(manager.appOpenAd);
        manager.loadAd(null);
        assertTrue(manager.isLoading);
    }

    @Test
    public void interstitialLoadFillsTheSlotAndAFailureClearsIt() {
        MainActivity activity = Screens.main().get();
        Interstitials.load(activity);
        Screens.idle();
        assertNotNull(Interstitials.loaded);
        // A load with an empty unit id and a plain AdLoadCallback ends, once the queue runs, with
        // the interstitial slot cleared.
        FullScreenAd.load(activity, "", new AdLoadRequest(new AdRequestBuilder(2)), new AdLoadCallback());
        Screens.idle();
        assertNull(Interstitials.loaded);
    }

    @Test
    public void splashPlaceholderShowsABoundNativeAd() {
        Splash splash = Screens.build(Splash.class, null).get();
        // Once the native ad is bound, the shimmer placeholder is hidden.
        assertEquals(View.GONE, splash.findViewById(R.id.shimmer_dir).getVisibility());
        LinearLayout container = splash.findViewById(R.id.app_guide);
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        // The ad view placed first in app_guide shows the ad's headline, which here equals the
        // native ad unit id string.
        assertEquals(splash.getString(R.string.native_ad_unit_id), ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.VISIBLE, adView.getBodyView().getVisibility());
        assertEquals("Open", ((Button) adView.getCallToActionView()).getText().toString());
        assertNotNull(((ImageView) adView.getIconView()).getDrawable());
        assertEquals(View.VISIBLE, adView.getStarRatingView().getVisibility());
        assertNotNull(adView.getNativeAd());
    }

    @Test
    public void failedNativeAdEmptiesTheIntroPlaceholder() {
        PrileZoIntroActivity intro = Screens.build(PrileZoIntroActivity.class, null).get();
        // The intro starts with one placeholder child.
        assertEquals(1, intro.contentLayout.getChildCount());
        new AdLoader(intro, "", new NativeAdTask(intro, intro.contentLayout, intro.shimmerLayout, 2), new IntroOverlayCallback(intro, 0))
                .loadAd(new AdLoadRequest(new AdRequestBuilder(2)));
        Screens.idle();
        // A failed native load removes that child and hides the shimmer.
        assertEquals(0, intro.contentLayout.getChildCount());
        assertEquals(View.GONE, intro.shimmerLayout.getVisibility());
    }
}
