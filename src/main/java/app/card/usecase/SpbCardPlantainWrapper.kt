/*
 * Pairs a Plantain card with a dated trip or top-up event.
 */
package app.card.usecase

import app.nfc.Card2
import java.util.Date

data class SpbCardPlantainWrapper(
        val date: Date,
        val type: Type,
        val plantain: Card2.PlantainCard,
) {
    enum class Type { Trip, TOP_UP }
}
