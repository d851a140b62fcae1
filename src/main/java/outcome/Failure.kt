/*
 * A failed Outcome holding the thrown error; typed Nothing, it fits any Outcome.
 */
package outcome

data class Failure(val error: Throwable) : Outcome<Nothing>()
