// Stand-in for Google Mobile Ads' background task base (not served), under the name app/dispatch
// uses: zzc records the thread it runs on, zza runs the task's work.
package app.dispatch;

public abstract class BackgroundTask {
    public volatile Thread thread;

    public abstract void updateAdDebugLogging();

    public static void zzc(BackgroundTask task, Thread thread) {
        task.thread = thread;
    }

    public final void zza() {
        updateAdDebugLogging();
    }
}
