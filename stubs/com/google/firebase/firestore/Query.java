// Stand-in for Cloud Firestore's Query: filters, order and limit over one collection of the
// in-memory store in FirebaseFirestore. Ordering follows Firestore's: by type (null, boolean,
// number, date, string, list, map), then by value, then by document id; orderBy leaves out the
// documents that lack the field, and a filter matches values of the same type only.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Filter> filters;
    private final List<String> orderBy;
    private final long limit;

    Query(FirebaseFirestore firestore, String path, List<Filter> filters, List<String> orderBy, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orderBy = orderBy;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(new Filter(field, 0, value));
    }

    public Query where(Filter filter) {
        List<Filter> f = new ArrayList<>(filters);
        f.add(filter);
        return new Query(firestore, path, f, orderBy, limit);
    }

    public Query orderBy(String field) {
        List<String> o = new ArrayList<>(orderBy);
        o.add(field);
        return new Query(firestore, path, filters, o, limit);
    }

    public enum Direction { ASCENDING, DESCENDING }

    // A descending field is kept with a leading '-'.
    public Query orderBy(String field, Direction direction) {
        return orderBy(direction == Direction.DESCENDING ? "-" + field : field);
    }

    public Query limit(long limit) {
        return new Query(firestore, path, filters, orderBy, limit);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(run());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Registration r = new Registration(this, listener);
        firestore.register(r);
        return () -> firestore.unregister(r);
    }

    QuerySnapshot run() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents.entrySet()) {
                String docPath = e.getKey();
                if (docPath.lastIndexOf('/') != path.length() || !docPath.startsWith(path)) continue;
                if (matches(e.getValue())) docs.add(new QueryDocumentSnapshot(new DocumentReference(firestore, docPath), e.getValue()));
            }
        }
        docs.sort((a, b) -> {
            for (String field : orderBy) {
                boolean desc = field.startsWith("-");
                String name = desc ? field.substring(1) : field;
                int c = compare(a.data.get(name), b.data.get(name));
                if (c != 0) return desc ? -c : c;
            }
            return a.getId().compareTo(b.getId());
        });
        if (docs.size() > limit) docs = new ArrayList<>(docs.subList(0, (int) limit));
        return new QuerySnapshot(docs);
    }

    private boolean matches(Map<String, Object> data) {
        for (String field : orderBy) if (!data.containsKey(field.startsWith("-") ? field.substring(1) : field)) return false;
        for (Filter f : filters) {
            if (!data.containsKey(f.field)) return false;
            Object value = data.get(f.field);
            if (rank(value) != rank(f.value)) return false;
            int c = compare(value, f.value);
            if (f.op == 0 ? c != 0 : c <= 0) return false;
        }
        return true;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        if (v instanceof List) return 5;
        return 6;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            case 2: return a instanceof Long && b instanceof Long ? Long.compare((Long) a, (Long) b)
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3: return ((Date) a).compareTo((Date) b);
            case 4: return ((String) a).compareTo((String) b);
            case 5: {
                List<Object> la = (List<Object>) a, lb = (List<Object>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            default: return 0;
        }
    }

    static final class Registration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        List<Object> lastState;
        volatile boolean removed;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
