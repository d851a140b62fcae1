// Stand-in for Crashlytics' task helpers (com.google.firebase.crashlytics.internal.common.Utils; the
// SDK is not in the build): b hands a finished task's outcome on to a completion source, as
// app/rules2/CallbackAdapter's continuation calls it.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Utils {
    private Utils() {
    }

    // The first task to finish sets the source; a source already set keeps its outcome.
    @SuppressWarnings("unchecked")
    public static Void b(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
