// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: an object the activity graph builds and hands out. The graph only names the type;
// no member is called.
package core;

public class Repository {
}
