// Stand-in for R8's values() of an int enum (library origin unknown), which
// android.support.v4.media.AppHelpers.createDefaultIntArray calls for 8 modes: the modes 1..n.
package modes;

public final class ModeUtil {
    public static int[] createArray(int count) {
        int[] modes = new int[count];
        for (int i = 0; i < count; i++) modes[i] = i + 1;
        return modes;
    }
}
