// Stand-in for Play services base's sign-in callbacks (the interface GoogleApiManager's client
// connection implements; internals whose served fields are private), under the name app/dispatch
// uses.
package app.signin;

public interface SignInCallbacks {
}
