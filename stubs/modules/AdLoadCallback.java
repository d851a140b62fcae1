// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: the application graph's module (not Google Mobile Ads' AdLoadCallback); the graph
// reads the histogram configuration through its configuration.
package modules;

import javax.inject.Provider;

import metrics.HistogramConfig;

public class AdLoadCallback {
    public Provider<Configuration> configuration;

    public interface Configuration {
        Provider<HistogramConfig> histogramConfig();
    }
}
