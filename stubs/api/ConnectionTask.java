// Stand-in for Play services base's sign-in coordinator (internals whose served fields are
// private) as app/ads names it: the listener told of the result.
package api;

public class ConnectionTask {
    public final ConnectionResultListener listener;

    public ConnectionTask(ConnectionResultListener listener) {
        this.listener = listener;
    }
}
