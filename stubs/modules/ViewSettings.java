// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: the settings an activity module of the graph holds. The graph only names the type;
// no member is called.
package modules;

public class ViewSettings {
}
