// Stand-in for Crashlytics' controller as the crash-time sending sees it: reports wait in a list;
// collecting hands over a copy at once, and sending moves them to the sent list on the executor.
package shared;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.PendingTask;

public final class CrashController {
    public final List<String> pending = new ArrayList<>();
    public final List<String> sent = new ArrayList<>();
    public final Workers workers;
    public final Sending settingsTask = new Sending();

    public CrashController(Executor common) {
        this.workers = new Workers(common);
    }

    public static PendingTask collectPendingReports(CrashController controller) {
        return PendingTask.forResult(new ArrayList<>(controller.pending));
    }

    public static final class Workers {
        public final Executor common;

        Workers(Executor common) {
            this.common = common;
        }
    }

    public final class Sending {
        public PendingTask continueOnSuccess(Executor executor, String sessionId) {
            PendingTask task = new PendingTask();
            executor.execute(() -> {
                sent.addAll(pending);
                pending.clear();
                task.complete(null);
            });
            return task;
        }
    }
}
