// Stand-in for Play services base's sign-in callbacks (internals whose served fields are private)
// as app/ads names them: told the result of a connection.
package api;

public interface ConnectionResultListener {
}
