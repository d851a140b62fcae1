// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: the activity graph's module; the graph reads its settings.
package modules;

public class ViewModule {
    public ViewSettings settings;
}
