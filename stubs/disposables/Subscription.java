// Stand-in for DivKit's Disposable (not served), under the name app/ui/ObserverSubscription
// implements: a handle whose close ends what it subscribed.
package disposables;

import java.io.Closeable;

public interface Subscription extends Closeable {
    @Override
    void close();
}
