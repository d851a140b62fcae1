// Stand-in for Play services cloud messaging's messenger pair (internals, not in the build): the
// plain Messenger and the wrapped one (a cloudmessaging zzd) used when the plain one is missing.
package ipc;

public class MessengerTarget {
    public final Object messenger;
    public final Object fallback;

    public MessengerTarget(Object messenger, Object fallback) {
        this.messenger = messenger;
        this.fallback = fallback;
    }
}
