// Stand-in for an R8-merged runnable of Play services cloud messaging's IPC client (internals, not
// in the build), as app/ads schedules it (kind 2): the timeout of a sent request.
package adsruntime;

import messaging.MessengerConnection;
import messaging.MessengerRequest;

public class DeferredTask implements Runnable {
    public final MessengerConnection connection;
    public final MessengerRequest request;
    public final int kind;

    public DeferredTask(MessengerConnection connection, MessengerRequest request, int kind) {
        this.connection = connection;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        connection.timeout(request.id);
    }
}
