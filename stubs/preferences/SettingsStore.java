// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: an object a module of the graph provides. The graph only names the type; no member
// is called.
package preferences;

public class SettingsStore {
}
