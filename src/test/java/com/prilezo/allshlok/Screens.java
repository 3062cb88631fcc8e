/*
 * Shared Robolectric helpers for the screen tests: running the main looper, reading and writing
 * SharedPreferences ints, installing content providers, building and tracking activities, and a
 * few checks. Activities built through build stay in a static list until closeAll, which the test
 * classes call after each test. Preferences go through the application context, so values written
 * before an activity is built are the ones it reads.
 */
package com.prilezo.allshlok;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// Shared steps of the screen tests.
final class Screens {
    static void idle() {
        // Runs the tasks due now on the paused main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Moves the looper's clock forward by millis and runs the tasks that come due within that
        // time, such as delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void putInt(String file, String key, int value) {
        // commit writes synchronously, so a read right after sees the value.
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    static int getInt(String file, String key) {
        // Returns -1 when the key is missing, which tells an absent value apart from 0 or 1.
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, -1);
    }

    // A phone installs the manifest's content providers when it starts the app's process; Robolectric does not.
    static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS fills in the manifest's providers; each one is created with its
        // ProviderInfo, so it receives its declared authority.
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    // Lets the main looper and the app's threads run until the activity starts another one.
    static Intent awaitStarted(Activity activity) throws InterruptedException {
        // Up to 100 rounds of idle plus a 50 ms sleep, about 5 seconds; the sleep lets other
        // threads progress, and the next idle runs what they posted.
        for (int i = 0; i < 100; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Static, so it is shared by every test in the JVM until closeAll clears it.
     */
    private static final List<ActivityController<?>> open = new ArrayList<>();

    // Activities are closed after each test, so that a later night mode change does not recreate them.
    static <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        open.add(controller);
        // Idling afterwards runs tasks posted during startup before the caller looks at the
        // screen.
        idle();
        return controller;
    }

    static ActivityController<MainActivity> main() {
        return build(MainActivity.class, null);
    }

    static void closeAll() {
        for (ActivityController<?> controller : open) {
            // close takes each activity through pause, stop and destroy.
            controller.close();
        }
        open.clear();
    }

    // The root is padded by the system bars' insets.
    static void assertPadsForSystemBars(Activity activity) {
        View root = activity.findViewById(R.id.main);
        // Each side gets a different inset, 1 to 4, so padding applied to the wrong side fails the
        // comparison.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(root.getPaddingLeft(), root.getPaddingTop(),
                root.getPaddingRight(), root.getPaddingBottom()));
    }

    static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    static Fragment shown(Activity activity) {
        // The cast throws ClassCastException for any activity other than MainActivity.
        return ((MainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
