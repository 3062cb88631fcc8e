// Stand-in for Google Mobile Ads' latency tracking: holds the reporter that measured durations go to.
package adlatency;

public final class LatencyTracker {
    public final Reporter reporter;

    public LatencyTracker(Reporter reporter) {
        this.reporter = reporter;
    }

    public interface Reporter {
        void recordSuccess(int code, long durationMillis);

        void recordFailure(int code, long durationMillis, String domain, String errorCode, String message);
    }
}
