/*
 * Checks that MultiPurposeListener modes 8, 9 and 10 return the executors held by
 * ExecutorsRegistrar a, c and b, and that mode 3 returns InlineExecutor. Also checks that
 * onSettingsError logs its exception at ERROR under the "FirebaseCrashlytics" tag.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import concurrency.InlineExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiPurposeListenerTest {
    @Test
    public void firebaseModesGiveTheirExecutorsAndLogSettingsErrors() {
        Object eight = new MultiPurposeListener(8).getExecutor(null);
        Object nine = new MultiPurposeListener(9).getExecutor(null);
        assertSame(ExecutorsRegistrar.a.get(), eight);
        assertSame(ExecutorsRegistrar.c.get(), nine);
        assertSame(ExecutorsRegistrar.b.get(), new MultiPurposeListener(10).getExecutor(null));
        // The two modes must hand out distinct executors, not one shared pool.
        assertNotSame(eight, nine);
        assertSame(InlineExecutor.INSTANCE, new MultiPurposeListener(3).getExecutor(null));

        Exception error = new Exception("offline");
        new MultiPurposeListener(3).onSettingsError(error);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0);
        assertEquals(Log.ERROR, item.type);
        assertSame(error, item.throwable);
    }
}
