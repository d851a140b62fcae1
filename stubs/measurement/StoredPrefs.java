// Stand-in for Play services measurement's stored preferences (internals, not served under this
// name), kept in the app's SharedPreferences: the session id, when the session was last active,
// the deferred deep link state, and in memory the cached advertising id and consent. consent() is
// app/dispatch's name for getConsent().
package measurement;

import android.content.Context;
import android.content.SharedPreferences;

public class StoredPrefs extends Component {
    /** A session counts as stale after this long without activity. */
    public static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;

    public final LongPref sessionId = new LongPref("session_id");
    public final LongPref lastActive = new LongPref("last_active");
    public final BooleanPref deepLinkRetrieved = new BooleanPref("deferred_deep_link_retrieved");
    public final LongPref deepLinkRetryCount = new LongPref("deferred_deep_link_retry_count");
    public String adId;
    public long adIdExpiry;
    public boolean limitAdTracking;
    private final ConsentSettings consent = new ConsentSettings();

    public StoredPrefs(AppContextHolder holder) {
        super(holder);
    }

    private SharedPreferences store() {
        return holder.context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }

    public ConsentSettings getConsent() {
        return consent;
    }

    public ConsentSettings consent() {
        return consent;
    }

    public boolean isStale(long now) {
        return now - lastActive.get() > SESSION_TIMEOUT_MS;
    }

    public final class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            return store().getLong(key, 0L);
        }

        public void set(long value) {
            store().edit().putLong(key, value).apply();
        }
    }

    public final class BooleanPref {
        private final String key;

        BooleanPref(String key) {
            this.key = key;
        }

        public boolean get() {
            return store().getBoolean(key, false);
        }

        public void set(boolean value) {
            store().edit().putBoolean(key, value).apply();
        }
    }
}
