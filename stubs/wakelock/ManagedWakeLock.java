// Stand-in for Play services' counted wake lock (basement's stats WakeLock internals), as app/ads
// names it: a reference count under its lock; releaseOne drops one hold, releaseFinal the last.
package wakelock;

public class ManagedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int refCount;

    public ManagedWakeLock(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        synchronized (lock) {
            return refCount > 0;
        }
    }

    public void releaseOne() {
        synchronized (lock) {
            if (refCount > 0) {
                refCount--;
            }
        }
    }

    public void releaseFinal() {
        synchronized (lock) {
            if (refCount == 1) {
                refCount = 0;
            }
        }
    }
}
