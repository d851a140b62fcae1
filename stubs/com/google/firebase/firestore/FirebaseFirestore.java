// Stand-in for Cloud Firestore's FirebaseFirestore (not served by the registry): one in-memory
// document store per process. Documents are kept by path ("user/u1/card/c1") as maps of plain
// values (Long, Double, String, Boolean, Date, List, Map, null). Snapshot listeners are called on
// the main looper, first on registration, then after each write that changes their results.
//
// Seed: the system property firestore.seed names a JSON file read when the store is first used:
//   {"collection": {"docId": {"field": value, ..., "__collections__": {"sub": {"docId": {...}}}}}}
// Integral numbers become Long, others Double; {"__date__": epochMillis} becomes a java.util.Date.
// ${date:PATTERN:DAYS} anywhere in the file (a document id, say) is the date DAYS days from today
// written in the SimpleDateFormat PATTERN, so a seed can hold the days before the run.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Query.Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static String seeded;

    // A new seed file (a test setting firestore.seed after the store was first used) starts a new store.
    public static synchronized FirebaseFirestore getInstance() {
        String seed = System.getProperty("firestore.seed");
        if (instance == null || !java.util.Objects.equals(seed, seeded)) {
            instance = new FirebaseFirestore();
            seeded = seed;
            if (seed != null) instance.seed(seed);
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    // Applies writes (a null value deletes the document) and tells the listeners whose results changed.
    synchronized void write(Map<String, Map<String, Object>> writes) {
        for (Map.Entry<String, Map<String, Object>> w : writes.entrySet()) {
            if (w.getValue() == null) documents.remove(w.getKey());
            else documents.put(w.getKey(), w.getValue());
        }
        for (Query.Registration r : new ArrayList<>(registrations)) deliver(r);
    }

    synchronized void register(Query.Registration r) {
        registrations.add(r);
        deliver(r);
    }

    synchronized void unregister(Query.Registration r) {
        r.removed = true;
        registrations.remove(r);
    }

    private void deliver(Query.Registration r) {
        QuerySnapshot snapshot = r.query.run();
        List<Object> state = snapshot.state();
        if (state.equals(r.lastState)) return;
        r.lastState = state;
        mainHandler.post(() -> {
            if (!r.removed) r.listener.onEvent(snapshot, null);
        });
    }

    // Plain values as Firestore keeps them: whole numbers as Long, others as Double, objects as maps.
    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Date
                || value instanceof Long || value instanceof Double) return value;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(toStored(o));
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(e.getKey()), toStored(e.getValue()));
            return map;
        }
        // any other object: its public getters and fields
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Method m : value.getClass().getMethods()) {
                String n = m.getName();
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class) continue;
                String name = n.startsWith("get") && n.length() > 3 ? n.substring(3)
                        : n.startsWith("is") && n.length() > 2 && m.getReturnType() == boolean.class ? n.substring(2) : null;
                if (name == null) continue;
                map.put(Character.toLowerCase(name.charAt(0)) + name.substring(1), toStored(m.invoke(value)));
            }
            for (Field f : value.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) map.put(f.getName(), toStored(f.get(value)));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of class " + value.getClass().getName(), e);
        }
        return map;
    }

    private void seed(String file) {
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("\\$\\{date:([^:}]+):(-?\\d+)}").matcher(text);
            StringBuffer dated = new StringBuffer();
            while (m.find()) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(2)));
                m.appendReplacement(dated, new SimpleDateFormat(m.group(1), Locale.getDefault()).format(day.getTime()));
            }
            m.appendTail(dated);
            JSONObject root = new JSONObject(dated.toString());
            seedCollections("", root);
        } catch (IOException | JSONException e) {
            throw new RuntimeException("Cannot read the Firestore seed " + file, e);
        }
    }

    private void seedCollections(String prefix, JSONObject collections) throws JSONException {
        for (Iterator<String> c = collections.keys(); c.hasNext(); ) {
            String collection = c.next();
            JSONObject docs = collections.getJSONObject(collection);
            for (Iterator<String> d = docs.keys(); d.hasNext(); ) {
                String id = d.next();
                String path = prefix + collection + "/" + id;
                JSONObject doc = docs.getJSONObject(id);
                Map<String, Object> data = new HashMap<>();
                for (Iterator<String> f = doc.keys(); f.hasNext(); ) {
                    String field = f.next();
                    if (field.equals("__collections__")) seedCollections(path + "/", doc.getJSONObject(field));
                    else data.put(field, fromJson(doc.get(field)));
                }
                documents.put(path, data);
            }
        }
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json == JSONObject.NULL) return null;
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(fromJson(((JSONArray) json).get(i)));
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject o = (JSONObject) json;
            if (o.length() == 1 && o.has("__date__")) return new Date(o.getLong("__date__"));
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> k = o.keys(); k.hasNext(); ) {
                String key = k.next();
                map.put(key, fromJson(o.get(key)));
            }
            return map;
        }
        if (json instanceof Number && !(json instanceof Double || json instanceof Float)) return ((Number) json).longValue();
        return toStored(json);
    }
}
