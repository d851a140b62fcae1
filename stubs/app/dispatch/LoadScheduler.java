// Stand-in for a Google Mobile Ads load scheduler (not served), under the name app/ads uses: zzg
// runs the load it was given.
package app.dispatch;

public class LoadScheduler {
    private final Runnable load;

    public LoadScheduler(Runnable load) {
        this.load = load;
    }

    public void zzg() {
        load.run();
    }
}
