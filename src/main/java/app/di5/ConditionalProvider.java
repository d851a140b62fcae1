package app.di5;

/**
 * Chooses a RecordingSession or a NoOpSession from the flag. The result is a new object on each
 * get().
 */
public final class ConditionalProvider implements rg.c_2 {
    public final aj.a_2<Boolean> enabled;

    public final aj.a_2<reporting.EventRecorder> factory;

    public final aj.a_2<reporting.UsageReporter> reporter;

    public ConditionalProvider(aj.a_2<Boolean> enabled, aj.a_2<reporting.EventRecorder> factory, aj.a_2<reporting.UsageReporter> reporter) {
        this.enabled = enabled;
        this.factory = factory;
        this.reporter = reporter;
    }

    @Override
    public final Object get() {
        // All three providers are read before the flag is checked, so the recorder and reporter
        // are obtained even when a NoOpSession is returned.
        boolean enabled = this.enabled.get().booleanValue();
        reporting.EventRecorder factory = this.factory.get();
        reporting.UsageReporter reporter = this.reporter.get();
        if (enabled) {
            return new reporting.RecordingSession(factory, reporter);
        } else {
            return new reporting.NoOpSession();
        }
    }
}
