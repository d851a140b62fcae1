// Stand-in for Play services base's builder of the sign-in client (internals, private in the
// served library), under the name app/dispatch uses; nothing is called on it.
package app.auth;

public class ClientBuilder {
}
