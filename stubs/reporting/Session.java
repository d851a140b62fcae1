// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: the session the activity graph builds, recording (RecordingSession) or not
// (NoOpSession).
package reporting;

public interface Session {
}
