// Stand-in for GMS measurement's deferred deep link helper: the service it works for.
package measurementhelpers;

import measurement.MeasurementService;

public final class DeferredLinkHelper {
    public final MeasurementService service;

    public DeferredLinkHelper(MeasurementService service) {
        this.service = service;
    }
}
