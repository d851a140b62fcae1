// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: the histogram configuration the graph's module provides. The graph only names the
// type; no member is called.
package metrics;

public class HistogramConfig {
}
