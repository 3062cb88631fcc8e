package support;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the background pool's threads "arch_disk_io_" followed by a number counted from 0.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCount = new AtomicInteger(0);

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // getAndIncrement is atomic, so threads made at the same time still get distinct numbers:
        // 0, 1, 2 and so on.
        thread.setName("arch_disk_io_" + this.threadCount.getAndIncrement());
        return thread;
    }
}
