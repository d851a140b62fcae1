// Stand-in for Guava's AbstractFuture (guava is served and in the build) under the name
// app/concurrent's TaskFuture uses. Its Settable stands for AbstractFuture.TrustedFuture, the base
// of Guava's SettableFuture, which is package-private, so it extends the public AbstractFuture,
// which does the completion work.
package app.concurrent;

import com.google.common.util.concurrent.AbstractFuture;

public final class BaseFuture {
    private BaseFuture() {}

    public abstract static class Settable<V> extends AbstractFuture<V> {
    }
}
