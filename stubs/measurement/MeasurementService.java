// Stand-in for the GMS measurement service as its deferred deep link fetch sees it: the context,
// stored state, logger, link helper and event logger, and the checks that a part is there.
package measurement;

import android.content.Context;
import android.os.Bundle;

import measurementhelpers.DeferredLinkHelper;

public final class MeasurementService {
    public final Context context;
    public final MeasurementPrefs storage;
    public final MeasurementLogger logger;
    public final DeferredLinkHelper linkHelper;
    public final EventLogger eventLogger;

    public MeasurementService(Context context, MeasurementPrefs storage, MeasurementLogger logger,
            EventLogger eventLogger) {
        this.context = context;
        this.storage = storage;
        this.logger = logger;
        this.linkHelper = new DeferredLinkHelper(this);
        this.eventLogger = eventLogger;
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLogger(MeasurementLogger logger) {
        checkComponent(logger);
    }

    public interface EventLogger {
        void logEvent(String origin, String name, Bundle params);
    }
}
