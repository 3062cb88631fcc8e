/*
 * Tests MainActivity's restoring of saved state and its handling of the notification permission.
 * Preferences are written before the activity is built, so the values are in place when it reads
 * them during setup. The activities each test builds are closed and night mode is reset
 * afterwards. The permission tests take the request the activity made while starting, answer it
 * with a denial through the activity's own result dispatch, and check which of two dialogs appears
 * and what its buttons do.
 */
package com.prilezo.allshlok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatDelegate;

import app.settings.SettingsFragment;
import app.ui.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void followSystemTheme() {
        Screens.closeAll();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    // The host's configuration is already night, so AppCompat does not recreate the activity.
    @Test
    @Config(qualifiers = "+night")
    public void savedDarkModeIsApplied() {
        // The dark mode is stored before the activity exists, so it is read during setup.
        Screens.putInt("appPreferences", "themeMode", AppCompatDelegate.MODE_NIGHT_YES);
        Screens.main();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    private static void saveLastPage(String name) {
        // commit writes synchronously, so the value is there before the next Screens.main() builds
        // an activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("FragmentPrefs", Context.MODE_PRIVATE)
                .edit().putString("last_fragment", name).commit();
    }

    @Test
    public void savedPageIsRestoredAndAnUnknownOneFallsBackToHome() {
        saveLastPage(SettingsFragment.class.getName());
        MainActivity activity = Screens.main().get();
        Screens.assertPadsForSystemBars(activity);
        assertTrue(Screens.shown(activity) instanceof SettingsFragment);
        // An unknown class name must not break the start; the activity is expected to show home
        // instead.
        saveLastPage("app.ui.NoSuchFragment");
        assertTrue(Screens.shown(Screens.main().get()) instanceof HomeFragment);
    }

    @Test
    public void recreatingKeepsTheRestoredPageAndItsBackStack() {
        ActivityController<MainActivity> controller = Screens.main();
        // The class name is passed as the fragment's tag.
        controller.get().replaceFragment(new SettingsFragment(), SettingsFragment.class.getName());
        // recreate goes through saved instance state; after one back press only home remains, so
        // the back stack survived the recreation.
        MainActivity activity = controller.recreate().get();
        Screens.back(activity);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
    }

    // Answers the notification permission request that is asked with a refusal, as the system does.
    private static void refuse(MainActivity activity) {
        // The permission launcher starts an activity with the REQUEST_PERMISSIONS action;
        // asserting it also consumes that start, so later checks see only newer intents.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // The extras mirror what the system's permission screen returns: permission names and
        // grant results aligned by index.
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED});
        // dispatchRequestPermissionsResult is not public, so it is called by reflection; it routes
        // the result by request code to the registered launcher.
        ReflectionHelpers.callInstanceMethod(activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, result));
    }

    @Test
    public void refusalWithRationaleShowsTheNotificationDialog() {
        MainActivity activity = Screens.main().get();
        // With a rationale to show, a denial opens notificationDialog; the second refuse passes
        // only if "allow" launched the request again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        refuse(activity);
        assertTrue(activity.notificationDialog.isShowing());
        activity.notificationDialog.findViewById(R.id.dialog_allow).performClick();
        // Each dialog button clears its own field to null after closing.
        assertNull(activity.notificationDialog);
        refuse(activity);
        assertTrue(activity.notificationDialog.isShowing());
        activity.notificationDialog.findViewById(R.id.dialog_later).performClick();
        assertNull(activity.notificationDialog);
        assertNull(activity.settingsDialog);
    }

    @Test
    public void refusalWithoutRationaleShowsTheSettingsDialog() {
        MainActivity activity = Screens.main().get();
        // Without a rationale, which is the default, the denial opens the settings dialog instead.
        refuse(activity);
        assertNull(activity.notificationDialog);
        activity.settingsDialog.findViewById(R.id.dialog_cancel).performClick();
        assertNull(activity.settingsDialog);
        // Cancel starts nothing, so the test requests again by hand.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.permissionRequester.launch(Manifest.permission.POST_NOTIFICATIONS);
        refuse(activity);
        activity.settingsDialog.findViewById(R.id.dialog_open).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // "Open" starts the app details settings screen for this package and clears the dialog.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertNull(activity.settingsDialog);
    }
}
