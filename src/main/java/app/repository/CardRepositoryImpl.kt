package app.repository

import android.os.Build
import android.util.SparseArray
import app.logging.warn
import app.nfc.Card2
import app.nfc.CardType
import app.nfc.CustomCard
import app.nfc.DailyCard
import app.nfc.PlantainCard
import app.nfc.PreferentialCard
import app.transport.TransportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.entity.Card
import plus.yeti.plantain.db.model.entity.Ride
import plus.yeti.plantain.db.model.entity.User
import java.util.Date

/**
 * Repository for cards and rides: writes go to the local database through cardRepository, and
 * rides from non-local users are uploaded as well.
 */
class CardRepositoryImpl(
        private val db: PlantainDatabase,
        private val cardRepository: CardRepository
) : RideRepository {

    /**
     * Device maker and product are read once and stamped on every Ride this instance builds.
     */
    private val manufacturer = Build.MANUFACTURER
    private val product = Build.PRODUCT

    override fun observeCards(userUid: String): Flow<List<Card>> =
            db.cardDao.observeCards(userUid)

    override suspend fun insertRide(card: Card2) {
        withContext(Dispatchers.IO) {
            val ride = card.toRide()
            val user = User(card.userUid)
            // Sort key per card type: plantain uses the later of ride and payment time,
            // preferential its expiry, daily its start date.
            val updateTime = when (CardType.fromCode(ride.type)) {
                CardType.PLANTAIN -> maxOf(ride.date, ride.paymentDate)
                CardType.PREFERENTIAL -> ride.expiredDate
                CardType.DAILY -> ride.date
                else -> maxOf(ride.date, ride.paymentDate)
            }
            // The user row is inserted before the card and ride rows that carry its uid.
            cardRepository.userDao.insert(user)
            //update or insert cards
            val card2 = cardRepository.cardDao.getCard(card.userUid, ride.cardId)
            // An existing card keeps its stored name; a new card gets an empty one, and balance,
            // time and type are overwritten from the ride.
            val updateCard = Card(ride.cardId, card.userUid, card2?.name
                    ?: "", ride.balance, updateTime, ride.type)
            // The card is looked up again here rather than reusing card2, so the choice of insert
            // or update follows a second read.
            val insert = cardRepository.cardDao.getCard(card.userUid, ride.cardId) == null
            if (insert) {
                cardRepository.cardDao.insert(updateCard)
            } else {
                cardRepository.cardDao.update(updateCard)
            }
            // The ride row is written locally for every user, including "local".
            cardRepository.rideDao.insert(ride)
            // Rides of the "local" user stay on the device; all other users also get the ride
            // uploaded.
            if (card.userUid != "local") {
                // The ride is rebuilt from the card rather than reusing the stored ride object.
                cardRepository.uploadRide(card.toRide())
            }
        }
    }

    /**
     * Rides are matched on user, card id and ride date, so a card whose date maps to 0 targets the
     * row stored with date 0.
     */
    override suspend fun deleteRide(card: Card2) {
        withContext(Dispatchers.IO) {
            val ride = card.toRide()
            cardRepository.rideDao.delete(ride.userUid, ride.cardId, ride.date)
        }
    }

    /**
     * Builds one Card2 per stored ride of a card. Type -1000 is a custom card with no rides,
     * returned as a single entry.
     */
    override fun insertCard(uid: String, card: Card): List<Card2> {
        return when (card.type) {
            -1000 ->
                mutableListOf(
                        CustomCard(card.userUid, card.id, card.name, SparseArray()))
            else -> {
                val rides = db.rideDao.getRides(uid, card.id)
                rides.mapNotNull {
                    when (it.type) {
                        // The type codes here (3, 1, 2) must match the cardType written by toRide,
                        // or rides drop out as unknown.
                        3 -> {
                            DailyCard(it.userUid, it.cardId, card.name,
                                    it.date.toDate(), it.expiredDate.toDate(), it.paymentDate.toDate(),
                                    it.subwayRideCount, it.onGroundRideCount)
                        }
                        1 -> {
                            // For plantain rides, expiredDate holds the transport ordinal; an
                            // out-of-range ordinal falls back to a lookup by ride cost.
                            PlantainCard(it.userUid, it.cardId, card.name,
                                    it.expiredDate
                                            .toInt()
                                            .let { TransportType.values().getOrNull(it) }
                                            ?: TransportType.fromCode(it.rideCost),
                                    it.date.toDate(), it.rideCost, it.balance, it.subwayRideCount, it.onGroundRideCount,
                                    it.paymentDate.toDate() ?: Date(0), it.topUpBalance)
                        }
                        2 -> {
                            // A preferential ride must have a nonzero expiredDate: 0 maps to null
                            // and requireNotNull throws, which aborts the whole list.
                            PreferentialCard(it.userUid, it.cardId, card.name,
                                    null, null, requireNotNull(it.expiredDate.toDate()), it.subwayRideCount,
                                    it.date.toDate(),
                                    it.paymentDate.toDate())
                        }

                        else -> {
                            // Rides of unknown type are logged and skipped, so the list may be
                            // shorter than the stored rides.
                            rides.warn("Unknown card: $it", null)
                            null
                        }
                    }


                }
            }
        }
    }

    /**
     * Flattens each card kind into one Ride row. Some columns are reused: daily cards store period
     * and repeat count in the two ride-count columns and the subway ride time in expiredDate, and
     * plantain stores the transport ordinal in expiredDate.
     */
    private fun Card2.toRide(): Ride =
            when (this) {
                is PlantainCard ->
                    Ride(this.userUid,
                            this.cardId,
                            this.rideDate?.time ?: 0L,
                            this.cardType,
                            this.balance,
                            this.subwayRideCount,
                            this.onGroundRideCount,
                            this.rideCost ?: 0,
                            this.cardName ?: "",
                            null,
                            this.paymentDate.time,
                            this.topUpBalance,
                            null,
                            this.transport.ordinal.toLong(),
                            manufacturer = manufacturer,
                            product = product)
                is CustomCard ->
                    Ride(this.userUid,
                            this.cardId,
                            0,
                            this.cardType,
                            0,
                            0,
                            0,
                            0,
                            "",
                            false,
                            0,
                            0,
                            false,
                            0,
                            manufacturer = manufacturer,
                            product = product)
                is DailyCard ->
                    Ride(this.userUid,
                            this.cardId,
                            this.startDate?.time ?: 0L,
                            this.cardType,
                            0,
                            this.periodInMinutes,
                            this.amountOfRepeat,
                            0,
                            this.cardName ?: "",
                            null,
                            this.paymentDate?.time ?: 0L,
                            0,
                            null,
                            this.subwayRideDate?.time ?: 0L,
                            manufacturer = manufacturer,
                            product = product)
                is PreferentialCard ->
                    Ride(this.userUid,
                            this.cardId,
                            this.rideDate?.time ?: 0L,
                            this.cardType,
                            balance = 0,
                            subwayRideCount = this.subwayRideCount,
                            onGroundRideCount = 0,
                            rideCost = 0,
                            cardName = this.cardName ?: "",
                            null,
                            paymentDate = this.paymentDate?.time
                                    ?: 0L,
                            topUpBalance = 0,
                            lockTime = null,
                            expiredDate = this.expired.time,
                            manufacturer = manufacturer,
                            product = product)
            }

    /**
     * Zero is the stored "no date" marker, so 0 maps to null rather than the epoch.
     */
    private fun Long.toDate(): Date? = if (this == 0L) null else Date(this)

}
