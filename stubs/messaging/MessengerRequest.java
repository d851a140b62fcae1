// Stand-in for a request of Play services cloud messaging's Messenger IPC client (internals, not in
// the build): its id, message code (what), data, and whether an answer is awaited.
package messaging;

import android.os.Bundle;

public class MessengerRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    private final boolean oneWay;

    public MessengerRequest(int id, int what, Bundle data, boolean oneWay) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.oneWay = oneWay;
    }

    public boolean isOneWay() {
        return oneWay;
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " oneWay=" + oneWay + "}";
    }
}
