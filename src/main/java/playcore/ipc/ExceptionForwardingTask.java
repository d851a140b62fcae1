/*
 * A Runnable that runs execute() and sends any Exception it throws to an optional
 * TaskCompletionSource, so the exception does not escape.
 */
package playcore.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ExceptionForwardingTask implements Runnable {
    /**
     * This is null with the no-argument constructor, and then reported exceptions are dropped.
     */
    public final TaskCompletionSource callback;

    public abstract void execute();

    public ExceptionForwardingTask() {
        this.callback = null;
    }

    public ExceptionForwardingTask(TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    public final void reportException(Exception e) {
        TaskCompletionSource taskCompletionSource = this.callback;
        if (taskCompletionSource != null) {
            taskCompletionSource.setException(e);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only Exception is caught; an Error still propagates to whatever called run().
        try {
            execute();
        } catch (Exception e) {
            reportException(e);
        }
    }
}
