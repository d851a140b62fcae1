package outcome

import analytics.AnalyticsLogger

/**
 * Any Failure maps to null, so its error is dropped.
 */
fun <S> Outcome<S>.getOrNull(): S? = when (this) {
    is Success -> data
    is Failure -> null
}

/**
 * Catches every Throwable, including coroutine cancellation, and returns it as a Failure.
 */
suspend fun <T> wrapInOutcome(block: suspend () -> T): Outcome<T> {
    return try {
        Success(block())
    } catch (throwable: Throwable) {
        Failure(throwable)
    }
}

/**
 * A Success's data through transform; a Failure passes on unchanged.
 */
inline fun <T, R> Outcome<T>.map(transform: (T) -> R): Outcome<R> = when (this) {
    is Success -> Success(transform(data))
    is Failure -> this
}

/**
 * A Success's data, or what onFailure makes of a Failure's error.
 */
inline fun <R, T : R> Outcome<T>.getOrElse(onFailure: (Throwable) -> R): R = when (this) {
    is Success -> data
    is Failure -> onFailure(error)
}

/**
 * Logs the outcome under name for source and hands it on unchanged.
 */
fun <T> Outcome<T>.logResult(source: Any, name: String): Outcome<T> = also {
    when (it) {
        is Success -> AnalyticsLogger.log(source, "$name: ${it.data}")
        is Failure -> AnalyticsLogger.log(source, "$name: ${it.error}")
    }
}
