// Stand-in for Firebase Authentication's AuthCredential: what FirebaseAuth.signInWithCredential takes.
package com.google.firebase.auth;

public class AuthCredential {
    AuthCredential() {
    }
}
