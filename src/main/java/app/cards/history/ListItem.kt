/*
 * Defines the row types of the card-history list as a sealed hierarchy, so a when over ListItem
 * can cover every case. Card header rows wrap a Card2 variant, and all of them except the custom
 * and no-rides rows mark whether it is the main card. Date-grouped rows carry a day, a top-up,
 * month totals, a gap of missed trips or a single trip. Two singleton rows act as a divider and a
 * unique marker. Every id is computed from content hashes instead of being stored, so items with
 * equal content get equal ids.
 */
package app.cards.history

import app.content.TransportType
import app.nfc.Card2
import core.viewmodel.Identifiable
import java.util.Date
import java.util.UUID

sealed interface ListItem : Identifiable {
    sealed interface SpbCardItem : ListItem {
        val spbCard: Card2

        data class PreferentialItem(override val spbCard: Card2.PreferentialCard, val isMain: Boolean) : SpbCardItem {
            override val id: String get() {
                // Hashes the card name into the id; a null name gives "0", so nameless cards of
                // any header type get that same id.
                return (spbCard.cardName?.hashCode() ?: 0).toString()
            }
        }

        data class DailyItem(override val spbCard: Card2.DailyCard, val isMain: Boolean) : SpbCardItem {
            override val id: String get() {
                return (spbCard.cardName?.hashCode() ?: 0).toString()
            }
        }

        data class CustomItem(override val spbCard: Card2.CustomCard) : SpbCardItem {
            override val id: String get() {
                return (spbCard.cardName?.hashCode() ?: 0).toString()
            }
        }

        data class PlantainItem(override val spbCard: Card2.PlantainCard, val isMain: Boolean) :
            SpbCardItem {
            override val id: String get() {
                return (spbCard.cardName?.hashCode() ?: 0).toString()
            }
        }

        data class NoRidesItem(override val spbCard: Card2) : SpbCardItem {
            override val id: String get() {
                return (spbCard.cardName?.hashCode() ?: 0).toString()
            }
        }
    }

    sealed interface DateGroupItem : ListItem {
        data class DayItem(val date: Date) :
            DateGroupItem {
            override val id: String get() {
                return date.hashCode().toString()
            }
        }

        data class TopUpItem(
            val date: Date, val plusAmount: Int
        ) : DateGroupItem {
            override val id: String get() {
                return date.hashCode().toString()
            }
        }

        data class MonthItem(
            val date: Date, val plusAmount: Int, val minusAmount: Int, val metroRidesCount: Int,
            val onGroundRidesCount: Int
        ) : DateGroupItem {
            override val id: String get() {
                return date.hashCode().toString()
            }
        }

        data class MissedTripsItem(
            val dateFrom: Date, val dateTo: Date, val subwayDiff: Int, val onGroundDiff: Int,
        ) : DateGroupItem {
            override val id: String get() {
                // Keyed only by the start of the gap; dateTo does not affect the id.
                return dateFrom.hashCode().toString()
            }

        }

        data class TripItem(
            val date: Date,
            val transport: TransportType,
            val minusAmount: Int,
            val spbCard: Card2.PlantainCard
        ) : DateGroupItem {
            override val id: String get() {
                return date.hashCode().toString()
            }
        }
    }

    object DividerItem : ListItem {
        override val id: String get() {
            // Hash of the object's class, which stays fixed for the process run because the
            // divider is a single instance.
            return this.javaClass.hashCode().toString()
        }
    }

    object UniqueItem : ListItem {
        /**
         * Generated on the first read of id and reused after that, because the object is a
         * singleton.
         */
        private val uuid = lazy {
            UUID.randomUUID().toString()
        }

        override val id: String get() {
            return uuid.value
        }
    }
}
