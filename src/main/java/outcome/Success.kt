/*
 * A successful Outcome holding its data; covariance lets Success<Int> serve as Outcome<Any>.
 */
package outcome

data class Success<out T>(val data: T) : Outcome<T>()
