package app.di5;

/**
 * Returns an EventRecorder only when the flag is true. Otherwise it returns null.
 */
public final class OptionalProvider implements rg.c_2 {
    public final aj.a_2<Boolean> enabled;

    public final aj.a_2<reporting.EventRecorder.Options> option;

    public OptionalProvider(aj.a_2<Boolean> enabled, aj.a_2<reporting.EventRecorder.Options> option) {
        this.enabled = enabled;
        this.option = option;
    }

    @Override
    public final Object get() {
        boolean enabled = this.enabled.get().booleanValue();
        // The options are fetched even when the flag is false and no recorder is built.
        reporting.EventRecorder.Options option = this.option.get();
        if (enabled) {
            return new reporting.EventRecorder(option);
        } else {
            return null;
        }
    }
}
