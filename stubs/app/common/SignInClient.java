// Stand-in for Play services base's sign-in client (internals), under the name app/dispatch uses.
package app.common;

public interface SignInClient {
    void disconnect();
}
