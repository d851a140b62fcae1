// Stand-in for DivKit's Disposable (not served), under the name app/ui/ObserverSubscription
// implements: a handle whose close ends what it subscribed (shared/SharedUtils also reads its
// default value).
package disposables;

import java.io.Closeable;

public interface Subscription extends Closeable {
    int defaultValue = 0;

    @Override
    void close();
}
