// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: an object built from a flag; it holds what it is built from.
package core;

public class Batch {
    public final boolean enabled;

    public Batch(boolean enabled) {
        this.enabled = enabled;
    }
}
