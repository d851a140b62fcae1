// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: the event recorder, built from its Options; it holds them.
package reporting;

public class EventRecorder {
    public final Options options;

    public EventRecorder(Options options) {
        this.options = options;
    }

    public static class Options {
    }
}
