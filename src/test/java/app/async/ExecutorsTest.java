/*
 * Checks that BackgroundRunner has a single instance. Its background executor runs tasks on a
 * thread whose name starts "arch_disk_io_". A DispatchExecutor built with 1 runs its task on the
 * calling thread. AsyncExecutors.createHandler binds to the given looper and marks the messages it
 * sends as asynchronous.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {
    @Test
    public void modeZeroRunsOnTheSharedPoolOtherModesInline() throws Exception {
        assertSame(BackgroundRunner.getInstance(), BackgroundRunner.getInstance());
        String[] threads = new String[2];
        CountDownLatch done = new CountDownLatch(1);
        BackgroundRunner.backgroundExecutor.execute(() -> {
            threads[0] = Thread.currentThread().getName();
            done.countDown();
        });
        // Waiting on the latch makes sure the pool thread has written threads[0] before it is
        // read.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(threads[0].startsWith("arch_disk_io_"));
        // Nothing is awaited here, so threads[1] is already set when execute returns only because
        // the task ran inline.
        new DispatchExecutor(1).execute(() -> threads[1] = Thread.currentThread().getName());
        assertEquals(Thread.currentThread().getName(), threads[1]);
    }

    @Test
    public void createHandlerGivesAnAsynchronousHandlerOnTheLooper() {
        Looper looper = Looper.getMainLooper();
        Handler handler = AsyncExecutors.createHandler(looper);
        assertSame(looper, handler.getLooper());
        Message message = handler.obtainMessage();
        handler.sendMessage(message);
        // The flag is read after sending, so this checks what the handler set on a message it
        // enqueued.
        assertTrue(message.isAsynchronous());
    }
}
