/*
 * Settable future type that adds nothing to BaseFuture.Settable.
 */
package app.concurrent;

public final class TaskFuture<V> extends BaseFuture.Settable<V> {
}
