// Stand-in for GMS measurement's stored state: whether the deferred deep link was fetched.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MeasurementPrefs {
    public final AtomicBoolean deferredLinkFetched = new AtomicBoolean();
}
