// Stand-in for R8's outlined string builder (text, a number, text) of Firebase Auth's internals
// that app.support.AppUtils's checkBounds calls; the caller appends the rest.
package com.google.android.gms.internal.firebase_auth_api;

public final class a_2 {
    private a_2() {}

    public static StringBuilder f(String text, long value, String more) {
        return new StringBuilder().append(text).append(value).append(more);
    }
}
