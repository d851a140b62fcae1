// Stand-in for Remote Config's fetch handler (com.google.firebase.remoteconfig.internal.b_2, an
// obfuscated internal; the SDK is not in the build) and a_2, its fetch response, which
// app/rules2/CallbackAdapter hands on as a task's result.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
    public static class a_2 {
    }
}
