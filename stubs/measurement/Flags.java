// Stand-in for Play services measurement's flag set (internals, not served under this name): the
// flags the app's copies read, each a key with its default.
package measurement;

public final class Flags {
    public static final Flag<Boolean> SESSION_ID = new Flag<>("measurement.session_id.enabled", true);
    public static final Flag<String> REFERENCE_CONFIG = new Flag<>("measurement.config.reference", "");
    public static final Flag<Boolean> ADID_CONSENT_GATE = new Flag<>("measurement.adid.consent_gate", true);
    public static final Flag<Long> ADID_CACHE_DURATION = new Flag<>("measurement.adid.cache_duration", 60000L);

    private Flags() {
    }

    public static final class Flag<T> {
        public final String key;
        public final T defaultValue;

        Flag(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }
}
