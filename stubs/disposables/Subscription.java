// Stand-in for DivKit's Disposable: a subscription that close() releases (shared/SharedUtils).
package disposables;

import java.io.Closeable;

public interface Subscription extends Closeable {
    int defaultValue = 0;

    @Override
    void close();
}
