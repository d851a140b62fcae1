package outcome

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
