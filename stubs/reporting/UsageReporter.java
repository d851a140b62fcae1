// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: the reporter built from the CPU-usage histogram reporter; it holds what it is built
// from.
package reporting;

public class UsageReporter {
    public final metrics.CpuUsageHistogramReporter histogramReporter;

    public UsageReporter(metrics.CpuUsageHistogramReporter histogramReporter) {
        this.histogramReporter = histogramReporter;
    }
}
