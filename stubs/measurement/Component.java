// Stand-in for the base of Play services measurement's service parts (internals, not served under
// this name): each part belongs to one AppContextHolder (holder). The thread and initialisation
// checks pass; the stand-in runs everything on the caller's thread.
package measurement;

public class Component {
    public final AppContextHolder holder;

    public Component(AppContextHolder holder) {
        this.holder = holder;
    }

    public void checkThread() {
    }

    public void assertOnWorker() {
    }

    public void checkInitialized() {
    }

    public void assertInitialized() {
    }
}
