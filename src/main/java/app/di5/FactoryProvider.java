package app.di5;

import java.util.List;

import views.ActionHandler;

/**
 * kind picks the branch, and source must have the matching type. The branch order is irrelevant in
 * a Java switch: default still only catches kinds without a case, such as 4.
 */
public final class FactoryProvider implements rg.c_2 {
    public final aj.a_2 source;

    public final int kind;

    public FactoryProvider(aj.a_2 provider, int i) {
        kind = i; 
        source = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 3:
                return new ActionHandler(((aj.a_2<views.ActionState>) source).get());

            case 2:
                List handlers = ((aj.a_2<List>) source).get();
                return new handling.HandlerList(handlers);

            default:
                core.FragmentContext context = ((aj.a_2<core.FragmentContext>) source).get();
                return new pipeline.PipelineObserver(context);

            case 1:
                metrics.CpuUsageHistogramReporter histogramReporter = ((aj.a_2<metrics.CpuUsageHistogramReporter>) source).get();
                vo.a_2.i(histogramReporter, "cpuUsageHistogramReporter");
                return new reporting.UsageReporter(histogramReporter);

            case 0:
                preferences.SettingsStore settings = ((aj.a_2<preferences.SettingsStore>) source).get();
                return new timers.TimerState(settings);
        }
    }
}
