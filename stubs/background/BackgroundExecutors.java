// Stand-in for Google Mobile Ads' background executor.
package background;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final Executor pool = Executors.newSingleThreadExecutor();
}
