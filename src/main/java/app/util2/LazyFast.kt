package app.util2

/**
 * lazy without synchronisation, for values first read on one thread.
 */
fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
