/*
 * A Subscription whose close detaches one observer from a StateStore by removing it from that
 * store's observers collection.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import disposables.Subscription;
import observers.Observer;

public final class ObserverSubscription implements Subscription {
    public final StateStore store;
    public final Observer observer;

    @Override
    public final void close() {
        StateStore store = this.store;
        Observer observer = this.observer;
        // Both fields are checked only here, so a subscription built with a null field fails on
        // close, not at construction.
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        store.observers.remove(observer);
    }

    public ObserverSubscription(StateStore store, Observer observer) {
        this.store = store;
        this.observer = observer;
    }

}
