// Stand-in for Cloud Firestore's Filter: one field condition for Query.where.
package com.google.firebase.firestore;

public class Filter {
    final String field;
    final int op; // 0 equal to, 1 greater than
    final Object value;

    Filter(String field, int op, Object value) {
        this.field = field;
        this.op = op;
        this.value = FirebaseFirestore.toStored(value);
    }

    public static Filter greaterThan(String field, Object value) {
        return new Filter(field, 1, value);
    }
}
