/*
 * Runs the app inside Robolectric the way a launcher would, following one activity after another
 * until none starts a next one. Each pass builds the activity named by the current intent and lets
 * the main looper settle. It then walks the visible view tree for non-empty texts, prints them and
 * draws the window into a PNG. Screens.awaitStarted supplies the next intent, or null, which ends
 * the loop. Content providers are installed before the first activity is built, so they already
 * exist when it starts.
 */
package com.prilezo.allshlok;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): installs the app's content providers and runs the app from its launcher
 * activity the way a phone does, follows each activity it opens by itself, and for each screen prints
 * the texts it shows and saves a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Screens.installProviders();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The screen number starts at 1 and prefixes both the printed heading and the file name;
        // for example, a third screen showing MainActivity is saved as
        // target/screens/3-MainActivity.png.
        for (int screen = 1; intent != null; screen++) {
            // The intent's component class is loaded by name and checked to be an Activity;
            // asSubclass throws ClassCastException for any other class.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Screens.idle();
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("Screen " + screen + ": " + type.getSimpleName() + texts);
            save(root, new File("target/screens/" + screen + "-" + type.getSimpleName() + ".png"));
            // After about 100 polling rounds with no newly started activity this is null and the
            // loop stops; activities built here stay open.
            intent = Screens.awaitStarted(activity);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is invisible or gone is skipped together with its whole subtree, so hidden
        // text is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each TextView, including its subclasses such as Button, adds its text on a new line
        // indented by two spaces, but only when the text is non-empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, so the printed texts follow the
            // layout's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void save(View root, File file) throws IOException {
        // The bitmap takes the decor view's laid-out size; createBitmap throws
        // IllegalArgumentException if that width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screens on the first save; a file with the same name is overwritten by
        // the stream below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
