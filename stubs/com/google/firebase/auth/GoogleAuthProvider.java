// Stand-in for Firebase Authentication's GoogleAuthProvider: turns Google Sign-In tokens into a
// credential for FirebaseAuth.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential();
    }
}
