/*
 * Supplies an EventRecorder built from options when a Boolean provider gives true, and null
 * otherwise.
 */
package app.di5;

public final class OptionalProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Boolean> enabled;

    public final javax.inject.Provider<reporting.EventRecorder.Options> option;

    public OptionalProvider(javax.inject.Provider<Boolean> enabled, javax.inject.Provider<reporting.EventRecorder.Options> option) {
        this.enabled = enabled;
        this.option = option;
    }

    @Override
    public final Object get() {
        boolean enabled = this.enabled.get().booleanValue();
        // Options are fetched even when the flag is false. Callers such as ConditionalProvider
        // must accept the null result.
        reporting.EventRecorder.Options option = this.option.get();
        if (enabled) {
            return new reporting.EventRecorder(option);
        } else {
            return null;
        }
    }
}
