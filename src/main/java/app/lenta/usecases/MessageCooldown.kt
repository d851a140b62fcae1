/*
 * Contract for limiting how often a user may send messages.
 */
package app.lenta.usecases

interface MessageCooldown {
    fun canSendMessage(): Boolean

    fun markMessageSent()
}
