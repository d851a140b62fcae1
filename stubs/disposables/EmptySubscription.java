// Stand-in for DivKit's Disposable.NULL: the subscription that holds nothing (shared/SharedUtils).
package disposables;

public final class EmptySubscription implements Subscription {
    public static final EmptySubscription INSTANCE = new EmptySubscription();

    private EmptySubscription() {}

    @Override
    public void close() {}
}
