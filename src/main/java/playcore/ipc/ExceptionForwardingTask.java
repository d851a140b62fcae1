package playcore.ipc;

import tasks.TaskCompletion;

/**
 * A runnable that routes any exception from execute into its TaskCompletion.
 */
public abstract class ExceptionForwardingTask implements Runnable {
    public final TaskCompletion callback;

    public abstract void execute();

    /**
     * With no completion attached, exceptions are silently dropped.
     */
    public ExceptionForwardingTask() {
        this.callback = null;
    }

    public ExceptionForwardingTask(TaskCompletion taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    public final void reportException(Exception e) {
        TaskCompletion taskCompletionSource = this.callback;
        if (taskCompletionSource != null) {
            taskCompletionSource.setException(e);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only Exception is caught. Errors still propagate to the thread.
        try {
            execute();
        } catch (Exception e) {
            reportException(e);
        }
    }
}
