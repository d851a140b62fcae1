/*
 * Wraps the interacted-messages repository for injection.
 */
package app.lenta.usecases

import app.repository.MessagesInteractedRepository

class MessagesInteractedHolder(
    val messagesInteractedRepository: MessagesInteractedRepository,
)
