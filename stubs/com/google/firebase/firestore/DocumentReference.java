// Stand-in for Cloud Firestore's DocumentReference: a document path in the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(firestore, this.path + "/" + path);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            return Tasks.forResult(new DocumentSnapshot(this, firestore.documents.get(path)));
        }
    }

    public Task<Void> delete() {
        firestore.write(Collections.singletonMap(path, null));
        return Tasks.forResult(null);
    }
}
