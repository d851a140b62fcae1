/*
 * Stores scanned transit card readings and rebuilds card objects from the stored rides. insertRide
 * flattens a Card2 into a Ride, upserts the user and card rows with an update time chosen by card
 * kind, stores the ride, and uploads it unless the user is local. deleteRide only passes a ride's
 * time on to updateRideTime. insertCard works the other way: it reads a card's rides and maps each
 * one, by type code, back to a Card2 subclass. toRide and the reads in insertCard must agree on
 * which Ride columns each card kind reuses.
 */
package app.repository

import android.os.Build
import analytics.AnalyticsLogger
import android.util.SparseArray
import app.content.TransportType
import app.nfc.Card2
import app.nfc.Card2.CustomCard
import app.nfc.Card2.DailyCard
import app.nfc.Card2.PlantainCard
import app.nfc.Card2.PreferentialCard
import app.nfc.CardType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import plus.yeti.plantain.db.PlantainDatabase
import plus.yeti.plantain.db.model.entity.Card
import plus.yeti.plantain.db.model.entity.Ride
import plus.yeti.plantain.db.model.entity.User
import java.util.Date

/**
 * Reads go straight through db, while writes and uploads go through the DAOs and uploader that
 * cardRepository exposes.
 */
class CardRepositoryImpl(
        private val db: PlantainDatabase,
        private val cardRepository: CardRepository
) : RideRepository {

    /**
     * Read once per repository instance and stamped on every Ride that toRide builds.
     */
    private val manufacturer = Build.MANUFACTURER
    private val product = Build.PRODUCT

    override fun observeCards(userUid: String): Flow<List<Card>> =
            db.cardDao().observeCardsByQuery(userUid)

    /**
     * Runs on the IO dispatcher and writes the user, then the card, then the ride, in that order.
     */
    override suspend fun insertRide(card: Card2) {
        withContext(Dispatchers.IO) {
            val ride = card.toRide()
            val user = User(card.userUid)
            // Picks the card's last-updated time by kind. Plantain uses the later of ride and
            // payment date, so ride 1000 and payment 1500 give 1500. Preferential uses
            // bskLastDate, where toRide stores the expiry. Daily uses the start date. Any other
            // type code falls back to the plantain rule.
            val updateTime = when (CardType.fromCode(ride.type)) {
                CardType.PLANTAIN -> maxOf(ride.date, ride.lastPaymentDate)
                CardType.PREFERENTIAL -> ride.bskLastDate
                CardType.DAILY -> ride.date
                else -> maxOf(ride.date, ride.lastPaymentDate)
            }
            // The user row is inserted on every call; what happens to a repeated uid is decided by
            // the DAO's conflict handling.
            cardRepository.userDao.insert(user)
            //update or insert cards
            val card2 = cardRepository.cardDao.findCard(card.userUid, ride.cardId)
            // Keeps the stored card's name if there is one, otherwise an empty name. Balance, time
            // and type always come from the new ride.
            val updateCard = Card(ride.cardId, card.userUid, card2?.name
                    ?: "", ride.balance, updateTime, ride.type)
            // Looks the card up again to choose the write: a missing row is inserted, an existing
            // one updated.
            val insert = cardRepository.cardDao.findCard(card.userUid, ride.cardId) == null
            if (insert) {
                cardRepository.cardDao.insert(updateCard)
            } else {
                cardRepository.cardDao.update(updateCard)
            }
            cardRepository.rideDao.insert(ride)
            // Rides for the local user stay on the device. The uploaded Ride is built again, so
            // its scanDate is taken afresh.
            if (card.userUid != "local") {
                cardRepository.uploadRide(card.toRide())
            }
        }
    }

    /**
     * Issues no delete call itself; it hands updateRideTime the user, card and date derived from
     * the card.
     */
    override suspend fun deleteRide(card: Card2) {
        withContext(Dispatchers.IO) {
            val ride = card.toRide()
            cardRepository.rideDao.updateRideTime(ride.userUid, ride.cardId, ride.date)
        }
    }

    /**
     * Builds Card2 objects from a stored card and writes nothing. Rides are looked up by the uid
     * argument, while a CustomCard takes card.userUid.
     */
    override fun insertCard(uid: String, card: Card): List<Card2> {
        // Type -1000 skips the ride lookup and returns a single CustomCard with an empty
        // SparseArray.
        return when (card.type) {
            -1000 ->
                mutableListOf(
                        CustomCard(card.userUid, card.id, card.name, SparseArray()))
            else -> {
                val rides = db.rideDao().findRides(uid, card.id)
                // mapNotNull drops rides with unknown type codes, so the result can be shorter
                // than rides, or empty.
                rides.mapNotNull {
                    when (it.type) {
                        // Reads back toRide's daily layout: start date from date, subway ride time
                        // from bskLastDate, and period and repeat count from the two ride-count
                        // columns. Zero times come back as null.
                        3 -> {
                            DailyCard(it.userUid, it.cardId, card.name,
                                    it.date.toDate(), it.bskLastDate.toDate(), it.lastPaymentDate.toDate(),
                                    it.subwayRideCount, it.onGroundRideCount)
                        }
                        // A zero payment date comes back as Date(0) rather than null, matching
                        // toRide, which always writes paymentDate.time.
                        1 -> {
                            // For plantain rides, bskLastDate holds the transport ordinal; an
                            // out-of-range ordinal falls back to a lookup by ride cost.
                            PlantainCard(it.userUid, it.cardId, card.name,
                                    it.bskLastDate
                                            .toInt()
                                            .let { TransportType.values().getOrNull(it) }
                                            ?: TransportType.findByRideCost(it.lastRideCost),
                                    it.date.toDate(), it.lastRideCost, it.balance, it.subwayRideCount, it.onGroundRideCount,
                                    it.lastPaymentDate.toDate() ?: Date(0), it.lastPaymentValue)
                        }
                        // The two leading fields are not stored in the Ride and come back as null.
                        2 -> {
                            // A preferential ride must have a nonzero bskLastDate: 0 maps to null
                            // and requireNotNull throws, which aborts the whole list.
                            PreferentialCard(it.userUid, it.cardId, card.name,
                                    null, null, requireNotNull(it.bskLastDate.toDate()), it.subwayRideCount,
                                    it.date.toDate(),
                                    it.lastPaymentDate.toDate())
                        }

                        else -> {
                            // The whole ride list goes to analytics along with the unknown ride,
                            // and that ride is skipped.
                            AnalyticsLogger.log(rides, "Unknown card: $it")
                            null
                        }
                    }


                }
            }
        }
    }

    /**
     * Flattens each card kind into one Ride row. Some columns are reused: daily cards store period
     * and repeat count in the two ride-count columns and the subway ride time in bskLastDate,
     * preferential cards their expiry, and plantain the transport ordinal.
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
                            "",
                            null,
                            this.paymentDate.time,
                            this.paymentValue,
                            null,
                            this.transport.ordinal.toLong(),
                            false,
                            false,
                            manufacturer = manufacturer,
                            product = product,
                            scanDate = Date().time)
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
                            false,
                            false,
                            manufacturer = manufacturer,
                            product = product,
                            scanDate = Date().time)
                is DailyCard ->
                    Ride(this.userUid,
                            this.cardId,
                            this.startDate?.time ?: 0L,
                            this.cardType,
                            0,
                            this.periodInMinutes,
                            this.amountOfRepeat,
                            0,
                            "",
                            null,
                            this.paymentDate?.time ?: 0L,
                            0,
                            null,
                            this.subwayRideDate?.time ?: 0L,
                            false,
                            false,
                            manufacturer = manufacturer,
                            product = product,
                            scanDate = Date().time)
                is PreferentialCard ->
                    Ride(this.userUid,
                            this.cardId,
                            this.rideDate?.time ?: 0L,
                            this.cardType,
                            balance = 0,
                            subwayRideCount = this.subwayRideCount,
                            onGroundRideCount = 0,
                            lastRideCost = 0,
                            lastValidator = "",
                            null,
                            lastPaymentDate = this.paymentDate?.time
                                    ?: 0L,
                            lastPaymentValue = 0,
                            isBsk = null,
                            bskLastDate = this.expired.time,
                            errorReadingBlock4 = false,
                            errorReadingBlock5 = false,
                            manufacturer = manufacturer,
                            product = product,
                            scanDate = Date().time)
            }

    /**
     * Zero marks a missing time; for example, toRide writes 0L for a null rideDate, which maps
     * back to null here. Any other value, even a negative one, becomes a Date.
     */
    private fun Long.toDate(): Date? = if (this == 0L) null else Date(this)

}
