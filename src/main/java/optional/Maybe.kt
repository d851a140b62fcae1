/*
 * An optional result whose cases all carry hasValue: two fixed singletons, plus Value with a
 * payload and Reference with a string.
 */
package optional

abstract class Maybe<T>(val hasValue: Boolean) {

    object Absent : Maybe<Any?>(false)
    object Present : Maybe<Any?>(true)

    class Value<T>(
        hasValue: Boolean,
        val value: T
    ) : Maybe<T>(hasValue)

    class Reference<T>(
        hasValue: Boolean,
        val reference: String
    ) : Maybe<T>(hasValue)

}
