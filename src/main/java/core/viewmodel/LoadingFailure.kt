/*
 * A Throwable failure whose only case records the failed uri.
 */
package core.viewmodel

sealed class LoadingFailure : Throwable() {
    data class LoadingException(val uri: String) : LoadingFailure()
}
