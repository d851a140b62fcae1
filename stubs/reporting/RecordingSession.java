// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: the session that records events; it holds what it is built from.
package reporting;

public class RecordingSession implements Session {
    public final EventRecorder recorder;
    public final UsageReporter reporter;

    public RecordingSession(EventRecorder recorder, UsageReporter reporter) {
        this.recorder = recorder;
        this.reporter = reporter;
    }
}
