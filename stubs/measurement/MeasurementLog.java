// Stand-in for Play services measurement's log (internals, not served under this name; the
// service context's k9.b3_2): one level per Android log priority, written under the tag FA.
package measurement;

import android.util.Log;

public class MeasurementLog extends k9.b3_2 {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level debug = new Level(Log.DEBUG);
    public final Level info = new Level(Log.INFO);
    public final Level warning = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        /** app/dispatch's name for logWithArg. */
        public void logValue(String message, Object value) {
            logWithArg(message, value);
        }

        public void logWithArg(String message, Object value) {
            log(message + ": " + value);
        }
    }
}
