/*
 * Models a feed message as a sealed interface with four data-class variants, split by where the
 * message was posted. Three variants fix their type in the class body, while the on-ground variant
 * takes it as a constructor argument, so it can carry any type. Because the interface is sealed, a
 * when over it needs no else branch, and toEntity relies on that.
 */
package app.lenta.model

import java.util.Date
import plus.yeti.plantain.db.model.subway.Station

sealed interface Message {
    val uid: String
    val author: String
    val message: String
    val id: String
    val likes: Int
    val dislikes: Int
    val complains: Int
    /**
     * Its code is what toEntity stores and what asMessage reads back to choose the variant.
     */
    val type: TransportType
    val createdAt: Date
    /** Time when this message expires. */
    val expired: Date

    data class OnGroundTransportMessage(
        override val uid: String,
        override val author: String,
        override val message: String,
        override val type: TransportType,
        val transportNumber: String,
        override val id: String,
        override val likes: Int,
        override val dislikes: Int,
        override val complains: Int,
        override val createdAt: Date,
        override val expired: Date,
    ) : Message

    data class MetroMessage(
        override val uid: String,
        override val author: String,
        override val message: String,
        val stations: List<Station>,
        override val id: String,
        override val likes: Int,
        override val dislikes: Int,
        override val complains: Int,
        override val createdAt: Date,
        override val expired: Date,
    ) : Message {
        /**
         * Declared in the body, so it is left out of the data class's equals, hashCode, toString
         * and copy.
         */
        override val type: TransportType = TransportType.Subway
    }

    data class CommonMessage(
        override val uid: String,
        override val author: String,
        override val message: String,
        override val id: String,
        override val likes: Int,
        override val dislikes: Int,
        override val complains: Int,
        override val createdAt: Date,
        override val expired: Date,
    ) : Message {
        override val type: TransportType = TransportType.General
    }

    /**
     * The email is stored in the entity's transportNumber column.
     */
    data class DevelopersMessage(
        override val uid: String,
        override val author: String,
        override val message: String,
        val email: String,
        override val id: String,
        override val likes: Int,
        override val dislikes: Int,
        override val complains: Int,
        override val createdAt: Date,
        override val expired: Date,
    ) : Message {
        override val type: TransportType = TransportType.ToDevelopers
    }
}
