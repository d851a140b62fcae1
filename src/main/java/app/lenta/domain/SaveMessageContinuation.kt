/*
 * Stores the author name in preferences, builds the message variant that matches the chosen
 * transport type, and uploads it. Every variant gets a fresh random UUID, three zero counters, the
 * current date and the default expiration date. On success the send is recorded with the allowance
 * and the screen navigates back. On failure the error is logged and the input is cleared.
 */
package app.lenta.domain

import app.lenta.model.Message
import app.lenta.model.TransportType
import app.util2.PreferencesStore
import datetime.defaultExpirationDate
import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsLogger
import java.util.Date
import java.util.UUID

suspend fun NewMessageViewModelImpl.saveMessageContinuation(scope: CoroutineScope, authorName: String, station: StationChoice, type: TransportType, uid: String,
														messageText: String, transportNumber: String, emailAddress: String?) {
    val prefs = PreferencesStore.getInstance().prefs
    // apply() writes the author name asynchronously, so the upload is not delayed.
    prefs.edit().apply {
        putString("MESSAGE_AUTHOR_NAME", authorName)
        apply()
    }

    val message = when (type) {
        TransportType.General -> Message.CommonMessage(uid, authorName, messageText, UUID.randomUUID().toString(), 0, 0, 0, Date(), defaultExpirationDate())
        // Subway messages carry a one-element station list, or an empty list when no station was
        // chosen or the chosen one is null.
        TransportType.Subway -> Message.MetroMessage(
            uid,
            authorName,
            messageText,
            (station as? StationChoice.Stations)?.station?.let { station -> listOf(station) } ?: emptyList(),
            UUID.randomUUID().toString(),
            0, 0, 0,
            Date(),
            defaultExpirationDate()
        )

        // Bus, trolleybus, tram and taxi share one variant that keeps the type and the typed
        // transport number.
        TransportType.Bus,
        TransportType.Trolleybus,
        TransportType.Tram,
        TransportType.Taxi,
            -> Message.OnGroundTransportMessage(
            uid,
            authorName,
            messageText,
            type,
            transportNumber,
            UUID.randomUUID().toString(),
            0, 0, 0,
            Date(),
            defaultExpirationDate()
        )

        // A missing email address is replaced with fixed placeholder text.
        TransportType.ToDevelopers -> Message.DevelopersMessage(
            uid,
            authorName,
            messageText,
            emailAddress ?: "Unknown email",
            UUID.randomUUID().toString(),
            0, 0, 0,
            Date(),
            defaultExpirationDate()
        )
    }
    uploadMessage.upload(message).onSuccess {
        messageAllowance.markMessageSent()
        sendSignal(NewMessageViewModel.Effect.NavigateBack)
    }.onFailure {
        AnalyticsLogger.logError(scope, "Error while uploading", it)
        sendSignal(NewMessageViewModel.Effect.ClearInput)
    }
}
