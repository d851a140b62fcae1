/*
 * Decorates the threads a delegate factory makes: newThread lets the delegate build each thread,
 * then renames it from nameFormat and the counter and sets its daemon flag, skipping each step
 * whose setting is null.
 */
package app.concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Wraps another {@link ThreadFactory}, optionally naming the created threads from a format
 * with a running counter and optionally marking them as daemon threads.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String nameFormat;
    /**
     * Passed in from outside, so factories given the same AtomicLong draw numbers from one
     * sequence.
     */
    public final AtomicLong threadCounter;
    public final Boolean daemon;

    public NamedThreadFactory(ThreadFactory backingThreadFactory,
                              String nameFormat,
                              AtomicLong count,
                              Boolean daemon) {

        delegate = backingThreadFactory;
        this.daemon = daemon;
        threadCounter = count;
        this.nameFormat = nameFormat;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);

        if (nameFormat != null) {
            Objects.requireNonNull(threadCounter);
            // With format "pool-%d" and the counter at 0, threads are named pool-0, pool-1, and so
            // on.
            thread.setName(String.format(Locale.ROOT, nameFormat, threadCounter.getAndIncrement()));
        }

        if (daemon != null) {
            thread.setDaemon(daemon);
        }

        return thread;
    }

}
