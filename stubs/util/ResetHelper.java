// Stand-in for the reset step Google Mobile Ads runs from app/dispatch's ActionReceiver (util
// .ResetHelper, not served): a plain stand-in, it counts the resets asked for.
package util;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResetHelper {
    public static final AtomicInteger resets = new AtomicInteger();

    private ResetHelper() {
    }

    public static void reset(Context context) {
        resets.incrementAndGet();
    }
}
