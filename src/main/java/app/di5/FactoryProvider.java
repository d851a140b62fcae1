/*
 * Builds one of five object types from a single provider, chosen by the kind given at
 * construction, and creates a new instance on every get.
 */
package app.di5;

import java.util.List;

import views.ActionHandler;

public final class FactoryProvider implements dagger.internal.Factory {
    public final javax.inject.Provider source;

    public final int kind;

    public FactoryProvider(javax.inject.Provider provider, int i) {
        kind = i; 
        source = provider;
    }

    @Override
    public final Object get() {
        // kind selects the branch: 0 gives TimerState, 1 UsageReporter, 2 HandlerList, 3
        // ActionHandler, and any other value PipelineObserver. The position of the default label
        // does not matter because every branch returns.
        switch (kind) {
            case 3:
                // These casts are unchecked, so a provider of the wrong type fails with
                // ClassCastException only when get runs, not at construction.
                return new ActionHandler(((javax.inject.Provider<views.ActionState>) source).get());

            case 2:
                List handlers = ((javax.inject.Provider<List>) source).get();
                return new handling.HandlerList(handlers);

            default:
                core.FragmentContext context = ((javax.inject.Provider<core.FragmentContext>) source).get();
                return new pipeline.PipelineObserver(context);

            case 1:
                metrics.CpuUsageHistogramReporter histogramReporter = ((javax.inject.Provider<metrics.CpuUsageHistogramReporter>) source).get();
                // Throws before the UsageReporter is built if the provider yields null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(histogramReporter, "cpuUsageHistogramReporter");
                return new reporting.UsageReporter(histogramReporter);

            case 0:
                preferences.SettingsStore settings = ((javax.inject.Provider<preferences.SettingsStore>) source).get();
                return new timers.TimerState(settings);
        }
    }
}
