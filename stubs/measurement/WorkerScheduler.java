// Stand-in for Play services measurement's worker scheduler (internals, not served under this
// name; the service context's k9.a4_2): runs enqueued work in order on one background thread.
package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerScheduler extends k9.a4_2 {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void checkThread() {
    }

    public void enqueue(Runnable task) {
        worker.execute(task);
    }
}
