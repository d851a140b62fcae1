// Stand-in for the connection of Play services cloud messaging's Messenger IPC client (internals,
// not in the build): its state (2: connected), queued and sent requests, the owner's context and
// executor, the reply messenger and the target. A failure or an empty queue ends it (state 4).
package messaging;

import android.content.Context;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

import ipc.MessengerTarget;

public class MessengerConnection {
    public int state;
    public final Queue<MessengerRequest> queue = new ArrayDeque<>();
    public final SparseArray<MessengerRequest> pending = new SparseArray<>();
    public final Owner owner;
    public final Messenger replyMessenger;
    public MessengerTarget target;
    public String failure;

    public MessengerConnection(Owner owner, Messenger replyMessenger) {
        this.owner = owner;
        this.replyMessenger = replyMessenger;
    }

    public synchronized void onQueueEmpty() {
        if (state == 2 && queue.isEmpty() && pending.size() == 0) {
            state = 4;
        }
    }

    public synchronized void fail(int code, String message) {
        state = 4;
        failure = code + ": " + message;
        queue.clear();
        pending.clear();
    }

    /** Drops a sent request that got no answer in time. */
    public synchronized void timeout(int id) {
        pending.remove(id);
    }

    public static class Owner {
        public final Context context;
        public final ScheduledExecutorService executor;

        public Owner(Context context, ScheduledExecutorService executor) {
            this.context = context;
            this.executor = executor;
        }
    }
}
