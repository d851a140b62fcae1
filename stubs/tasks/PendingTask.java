// Stand-in for Play Core's Task (not served; asset packs): completes once with a result or an
// exception; success and failure listeners run on their executors then (at once if already done).
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTask {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception error;

    public synchronized void setResult(Object result) {
        this.result = result;
        finish();
    }

    public synchronized void setException(Exception error) {
        this.error = error;
        finish();
    }

    private void finish() {
        complete = true;
        for (Runnable listener : waiting) {
            listener.run();
        }
        waiting.clear();
    }

    public PendingTask addSuccessListener(Executor executor, ta.b_2 listener) {
        return whenDone(() -> {
            if (error == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    public PendingTask addFailureListener(Executor executor, ta.c_2 listener) {
        return whenDone(() -> {
            if (error != null) {
                executor.execute(() -> listener.onFailure(error));
            }
        });
    }

    private synchronized PendingTask whenDone(Runnable listener) {
        if (complete) {
            listener.run();
        } else {
            waiting.add(listener);
        }
        return this;
    }
}
