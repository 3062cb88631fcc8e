/*
 * Tests MainActivity's home screen: its two tabs, the navigation drawer and its menu items, the
 * theme switch and the exit dialog. Each test starts from a fresh MainActivity built through
 * Screens, with no interstitial loaded, and takes the home fragment from the fragment container.
 * Afterwards every activity that was built is closed and night mode is reset to follow the system,
 * so one test's theme change does not reach the next. Drawer actions go through pick, which waits
 * out the drawer's slide before the test asserts anything.
 */
package com.prilezo.allshlok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDelegate;

import app.settings.SettingsFragment;
import app.ui.HomeFragment;

import app.ui.Interstitials;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pages.InfoPage;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void openHome() {
        // Interstitials.loaded is static and outlives a test; clearing it makes menu items open
        // their pages at once unless a test loads an interstitial itself.
        Interstitials.loaded = null;
        controller = Screens.main();
        activity = controller.get();
        home = (HomeFragment) Screens.shown(activity);
    }

    @After
    public void followSystemTheme() {
        Screens.closeAll();
        // AppCompat's default night mode is process-wide, so the MODE_NIGHT_YES set by the theme
        // test would otherwise carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static int background(TabLayout.Tab tab) {
        // Returns the resource id the tab's background was created from, so tests compare resource
        // ids instead of drawable objects.
        return shadowOf(tab.view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void tabsAreTitledAndTheSelectedOneHighlighted() {
        // Showing home stores its class name as last_fragment in FragmentPrefs.
        assertEquals(HomeFragment.class.getName(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("FragmentPrefs", 0).getString("last_fragment", null));
        TabLayout tabs = home.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Thoughts", tabs.getTabAt(0).getText().toString());
        assertEquals("Verses", tabs.getTabAt(1).getText().toString());
        // Tab 0 starts selected; selecting tab 1 moves the selected background to it and leaves
        // tab 0 transparent.
        assertEquals(R.drawable.tab_selected_bg, background(tabs.getTabAt(0)));
        tabs.getTabAt(1).select();
        assertEquals(R.drawable.tab_selected_bg, background(tabs.getTabAt(1)));
        assertEquals(android.R.color.transparent, background(tabs.getTabAt(0)));
    }

    // The drawer slides while it is drawn; here its scroll is run once the slide's time has passed.
    private void settleDrawer() {
        // 1000 ms of looper time is used as longer than the slide; computeScroll then applies the
        // drawer's final position, and idle runs the callbacks that follow from it.
        Screens.idleFor(1000);
        home.drawerLayout.computeScroll();
        Screens.idle();
    }

    private void pick(int itemId) {
        // Flags of 0 run the item's action as a tap on that item would.
        home.navigationView.getMenu().performIdentifierAction(itemId, 0);
        settleDrawer();
    }

    @Test
    public void menuButtonOpensTheDrawerAndAnItemClosesIt() {
        activity.findViewById(R.id.btn_menu).performClick();
        settleDrawer();
        assertTrue(home.drawerLayout.isDrawerOpen(home.navigationView));
        pick(R.id.nav_share);
        assertFalse(home.drawerLayout.isDrawerOpen(home.navigationView));
        pick(R.id.nav_info);
        // The info item replaces home with InfoPage, and one back press returns to home.
        assertTrue(Screens.shown(activity) instanceof InfoPage);
        Screens.back(activity);
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
    }

    @Test
    public void settingsOpensAtOnceWithoutAnInterstitial() {
        pick(R.id.nav_settings);
        assertTrue(Screens.shown(activity) instanceof SettingsFragment);
        Screens.back(activity);
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
    }

    @Test
    public void settingsOpensAfterALoadedInterstitial() {
        // Idling after load lets the load finish on the main looper before the menu is used.
        Interstitials.load(activity);
        Screens.idle();
        pick(R.id.nav_settings);
        // With an interstitial ready, settings waits: the dialog is up while home is still shown,
        // and 2500 ms later the dialog is gone, the interstitial is used up and settings is shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
        Screens.idleFor(2500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, Interstitials.loaded);
        assertTrue(Screens.shown(activity) instanceof SettingsFragment);
    }

    private Intent started() {
        // getNextStartedActivity removes the oldest recorded start and returns it, so each call
        // consumes one intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareRateAndPrivacyOpenTheirIntents() {
        pick(R.id.nav_share);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent arrives wrapped in a chooser, and its text ends with the store listing
        // path built from the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
        pick(R.id.nav_rate);
        assertEquals("market://details?id=" + activity.getPackageName(), started().getDataString());
        // With no store app, the rate item falls back to the store's web page.
        String web = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pick(R.id.nav_rate);
        assertEquals(web, started().getDataString());
        // Checking is turned off again so the privacy link, which has no registered handler,
        // starts normally.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        pick(R.id.nav_privacy);
        assertEquals("https://privacy-policy.example/home", started().getDataString());
    }

    @Test
    public void themeSwitchStoresAppliesAndRecreates() {
        // The switch is the action view of a drawer menu item.
        Switch themeSwitch = (Switch) home.navigationView.getMenu().findItem(R.id.theme_switch).getActionView();
        assertFalse(themeSwitch.isChecked());
        // A night host configuration lets AppCompat recreate the activity once.
        RuntimeEnvironment.setQualifiers("+night");
        themeSwitch.setChecked(true);
        Screens.idle();
        // 2 is AppCompatDelegate.MODE_NIGHT_YES, so the stored preference matches the mode that is
        // applied.
        assertEquals(2, Screens.getInt("appPreferences", "themeMode"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The controller now holds a different instance, which shows that the activity was
        // recreated.
        assertTrue(controller.get() != activity);
    }

    @Test
    public void backAsksBeforeClosing() {
        Screens.back(activity);
        // Back on home shows an exit dialog that cannot be cancelled, with its ad loading view
        // gone.
        assertTrue(home.exitDialog.isShowing());
        assertFalse(shadowOf(home.exitDialog).isCancelable());
        assertEquals(View.GONE, home.exitDialog.findViewById(R.id.exit_ad_loading).getVisibility());
        // "No" dismisses the dialog without finishing; a second back press reopens it, and "Yes"
        // then finishes the activity.
        home.exitDialog.findViewById(R.id.exit_no).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        home.exitDialog.findViewById(R.id.exit_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
