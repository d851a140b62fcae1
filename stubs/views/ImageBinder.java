// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: a binder the activity graph builds. The graph only names the type; no member is
// called.
package views;

public class ImageBinder {
}
