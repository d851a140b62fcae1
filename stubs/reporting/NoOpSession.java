// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: the session that records nothing.
package reporting;

public class NoOpSession implements Session {
}
