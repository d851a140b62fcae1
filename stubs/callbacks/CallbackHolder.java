// Stand-in for a callback holder of unknown library origin (probably DivKit) that
// android.support.v4.media.AppHelpers.validateDivCallback takes: a callback type and its EMPTY.
package callbacks;

public final class CallbackHolder {
    public interface Callback {
    }

    public static final class Callbacks implements Callback {
        public static final Callbacks EMPTY = new Callbacks();
    }
}
