/*
 * A question and answer entry with an order value and a mutable isOpen flag.
 */
package app.content

data class Faq(
    val question: String,
    val answer: String,
    val order: Int,
    var isOpen: Boolean = false
)
