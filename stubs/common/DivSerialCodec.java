// Stand-in for an R8-merged holder of a Play Core failure listener (its renamed name; asset packs
// are not served), as app/ads' TaskRunnable reads it: failureListener logs the failure.
package common;

import android.util.Log;

public final class DivSerialCodec {
    public static final ta.c_2 failureListener = error -> Log.e("PlayCore", "Task failed", error);

    private DivSerialCodec() {
    }
}
