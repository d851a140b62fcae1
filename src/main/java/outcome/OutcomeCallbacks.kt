package outcome

/**
 * Runs action with a Success's data and hands the outcome on unchanged.
 */
inline fun <T> Outcome<T>.onSuccess(action: (T) -> Unit): Outcome<T> = also {
    if (it is Success) action(it.data)
}

/**
 * Runs action with a Failure's error and hands the outcome on unchanged.
 */
inline fun <T> Outcome<T>.onFailure(action: (Throwable) -> Unit): Outcome<T> = also {
    if (it is Failure) action(it.error)
}
