// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: defaults, with the last fetched
// values activated over them. A fetch reads the "remote" values from the JSON file
// ({"key": value, ...}) named by the system property remoteconfig.values; with the property unset
// it succeeds with no values, and it fails when the file can't be read. A fetch within the
// minimum fetch interval of the last successful one keeps that one's values, as the real cache
// does. All values are kept as strings and the typed getters parse them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched; // fetched and not yet activated
    private long minimumFetchIntervalInSeconds = 12 * 60 * 60;
    private long lastFetchMillis = -1;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            Object v = e.getValue();
            strings.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v, StandardCharsets.UTF_8) : String.valueOf(v));
        }
        this.defaults = strings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        try {
            fetch();
        } catch (Exception e) {
            return Tasks.forException(new FirebaseException("Fetch failed: " + e.getMessage(), e));
        }
        return activate();
    }

    // true when fetched values were made active
    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    private void fetch() throws Exception {
        long now = System.currentTimeMillis();
        if (lastFetchMillis >= 0 && now - lastFetchMillis < minimumFetchIntervalInSeconds * 1000) return;
        Map<String, String> values = new HashMap<>();
        String file = System.getProperty("remoteconfig.values");
        if (file != null) {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (Iterator<String> k = json.keys(); k.hasNext(); ) {
                String key = k.next();
                values.put(key, json.get(key).toString());
            }
        }
        fetched = values;
        lastFetchMillis = now;
    }

    public synchronized String getString(String key) {
        String v = active.get(key);
        if (v != null) return v;
        v = defaults.get(key);
        return v != null ? v : "";
    }

    public synchronized boolean getBoolean(String key) {
        for (String v : new String[] {active.get(key), defaults.get(key)}) {
            if (v == null) continue;
            if (TRUE.matcher(v).matches()) return true;
            if (FALSE.matcher(v).matches()) return false;
        }
        return false;
    }

    public synchronized long getLong(String key) {
        for (String v : new String[] {active.get(key), defaults.get(key)}) {
            if (v == null) continue;
            try {
                return Long.parseLong(v);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0L;
    }
}
