// Stand-in for Cloud Firestore's WriteBatch: writes gathered, then applied together on commit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final Map<String, Map<String, Object>> writes = new LinkedHashMap<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    // Replaces the whole document with the fields of data (a map or an object's properties).
    @SuppressWarnings("unchecked")
    public WriteBatch set(DocumentReference document, Object data) {
        writes.put(document.path, (Map<String, Object>) FirebaseFirestore.toStored(data));
        return this;
    }

    public Task<Void> commit() {
        firestore.write(writes);
        return Tasks.forResult(null);
    }
}
