/*
 * Each get picks between a recording session and a no-op session based on a Boolean provider.
 */
package app.di5;

public final class ConditionalProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Boolean> enabled;

    public final javax.inject.Provider<reporting.EventRecorder> factory;

    public final javax.inject.Provider<reporting.UsageReporter> reporter;

    public ConditionalProvider(javax.inject.Provider<Boolean> enabled, javax.inject.Provider<reporting.EventRecorder> factory, javax.inject.Provider<reporting.UsageReporter> reporter) {
        this.enabled = enabled;
        this.factory = factory;
        this.reporter = reporter;
    }

    @Override
    public final Object get() {
        // All three providers are read before the branch, so the recorder and reporter are
        // produced even when the flag is false and then dropped.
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
