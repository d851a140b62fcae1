/*
 * Wraps an optional value, which defaults to null when none is given.
 */
package outcome

class Holder<T>(val value: T? = null)
