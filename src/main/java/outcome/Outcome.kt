/*
 * The sealed base of Success and Failure, so a when over it needs no else branch.
 */
package outcome

sealed class Outcome<out S>
