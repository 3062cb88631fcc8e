// Stand-in for GMS measurement's logger: verbose, error and warning channels that write to the
// Android log under the tag "FA".
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void message(String text) {
            Log.println(this.priority, "FA", text);
        }

        public void messageWith(Object first, String text) {
            message(text + ": " + first);
        }

        public void messageWithTwo(Object first, Object second, String text) {
            message(text + ": " + first + ", " + second);
        }

        public void messageWithThree(String text, Object first, Object second, Object third) {
            message(text + ": " + first + ", " + second + ", " + third);
        }
    }
}
