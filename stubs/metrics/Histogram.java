// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: the histogram built from the module's histogram configuration; it holds what it is
// built from.
package metrics;

public class Histogram {
    public final HistogramConfig config;

    public Histogram(HistogramConfig config) {
        this.config = config;
    }
}
