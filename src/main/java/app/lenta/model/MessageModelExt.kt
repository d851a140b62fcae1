/*
 * Converts between stored MessageEntity rows and Message values in both directions. asMessage
 * reads transportCode to choose a variant and resolves station ids through a caller-supplied
 * suspend loader, so it must run inside a coroutine. toEntity flattens each variant back into one
 * row shape. Both directions reuse shared columns: transportNumber holds either the route number
 * or the developer email, and stationIdsJson holds comma-separated station ids.
 */
package app.lenta.model

import plus.yeti.plantain.db.model.entity.MessageEntity
import plus.yeti.plantain.db.model.subway.Station

/**
 * Returns null when the row lacks an expiry time, a creation time or a transport code, so callers
 * can drop incomplete rows; the enabled flag is not consulted.
 */
suspend fun MessageEntity.asMessage(stationLoader: suspend (String) -> Station?): Message? {
    val thisExpiredAt = expiredAt ?: return null
    val thisCreatedAt = createdAt ?: return null
    val thisTransportCode = transportCode ?: return null
    // An unknown code falls back to General, so such a row becomes a CommonMessage rather than
    // being dropped.
    val transportType = TransportType.values().find { it.code == thisTransportCode } ?: TransportType.General

    return when (transportType) {
        TransportType.General -> Message.CommonMessage(
            uid = uid,
            author = author,
            message = message,
            id = id,
            likes = likes,
            dislikes = dislikes,
            complains = complains,
            createdAt = thisCreatedAt,
            expired = thisExpiredAt,
        )

        // Station ids are split on commas and trimmed, so toEntity's default ", " separator reads
        // back cleanly: ids a and b are written as "a, b" and read as a, then b. Ids are loaded
        // one at a time, and any id the loader returns null for is dropped. An empty stored string
        // is passed to the loader as one empty id.
        TransportType.Subway -> Message.MetroMessage(
            uid = uid,
            author = author,
            message = message,
            stations = stationIdsJson
                ?.split(',')
                ?.map { it.trim() }
                ?.mapNotNull { stationLoader(it) }
                ?: emptyList(),
            id = id,
            likes = likes,
            dislikes = dislikes,
            complains = complains,
            createdAt = thisCreatedAt,
            expired = thisExpiredAt,
        )

        // A missing email becomes the text No email, which toEntity then writes back as the stored
        // value.
        TransportType.ToDevelopers -> Message.DevelopersMessage(
            uid = uid,
            author = author,
            message = message,
            email = transportNumber ?: "No email",
            id = id,
            likes = likes,
            dislikes = dislikes,
            complains = complains,
            createdAt = thisCreatedAt,
            expired = thisExpiredAt,
        )

        // All remaining transport types are on-ground transport.
        else -> Message.OnGroundTransportMessage(
            uid = uid,
            author = author,
            message = message,
            type = transportType,
            transportNumber = transportNumber.orEmpty(),
            id = id,
            likes = likes,
            dislikes = dislikes,
            complains = complains,
            createdAt = thisCreatedAt,
            expired = thisExpiredAt,
        )
    }
}

/**
 * Every variant is written with enabled set to true, and each column the variant does not use is
 * set to null.
 */
fun Message.toEntity(): MessageEntity {
    // Exhaustive over the sealed interface, so adding a variant fails to compile until a branch is
    // added here.
    return when (this) {
        is Message.CommonMessage -> MessageEntity(
            id = id,
            enabled = true,
            createdAt = createdAt,
            expiredAt = expired,
            uid = uid,
            author = author,
            message = message,
            likes = likes,
            dislikes = dislikes,
            complains = complains,
            transportCode = type.code,
            transportNumber = null,
            stationIdsJson = null,
        )

        is Message.MetroMessage -> MessageEntity(
            id = id,
            enabled = true,
            createdAt = createdAt,
            expiredAt = expired,
            uid = uid,
            author = author,
            message = message,
            likes = likes,
            dislikes = dislikes,
            complains = complains,
            transportCode = type.code,
            transportNumber = null,
            stationIdsJson = stations.joinToString { it.id },
        )

        is Message.OnGroundTransportMessage -> MessageEntity(
            id = id,
            enabled = true,
            createdAt = createdAt,
            expiredAt = expired,
            uid = uid,
            author = author,
            message = message,
            likes = likes,
            dislikes = dislikes,
            complains = complains,
            transportCode = type.code,
            transportNumber = transportNumber,
            stationIdsJson = null,
        )

        is Message.DevelopersMessage -> MessageEntity(
            id = id,
            enabled = true,
            createdAt = createdAt,
            expiredAt = expired,
            uid = uid,
            author = author,
            message = message,
            likes = likes,
            dislikes = dislikes,
            complains = complains,
            transportCode = type.code,
            transportNumber = email,
            stationIdsJson = null,
        )
    }
}
