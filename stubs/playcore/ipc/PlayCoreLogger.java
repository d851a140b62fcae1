// Stand-in for Play Core's internal logger (not served under this name): formatted messages to
// the Android log under one tag. app/dispatch's TaskRunnable names it app.logging.TaskLogger.
package playcore.ipc;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    private final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }

    public void warn(String format, Object... args) {
        Log.w("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }

    public void error(String format, Object... args) {
        Log.e("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }

    /** The asset-pack storage's name for error. */
    public void g(String format, Object... args) {
        error(format, args);
    }

    public void error(Throwable error, String format, Object... args) {
        Log.e("PlayCore", tag + " : " + String.format(Locale.US, format, args), error);
    }

    public void f(String message) {
        info(message);
    }
}
