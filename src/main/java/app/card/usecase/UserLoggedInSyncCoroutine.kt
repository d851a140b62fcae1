/*
 * Runs the sync that follows a login. It builds a local user record from the remote profile and
 * the given name and email, stores it, and writes it back to Firestore when the two differ. Rides
 * and cards held under the "local" owner are then moved to the user. Local and remote cards are
 * compared by lastDateBalance: newer local cards are uploaded with their rides in one batch, and
 * newer or missing remote cards are downloaded with their rides. Each Firestore task is bridged
 * into the coroutine by listeners that resume a continuation, and all steps run one after another
 * inside a single coroutineScope.
 */
package app.card.usecase

import analytics.AnalyticsLogger
import app.state.card.CardWithRides as CardRides
import sm.SignalFailureListener
import sm.SignalSuccessListener
import sm.fetchUser
import auth.FalseFailureListener as CardsUploadFailureListener
import auth.TrueSuccessListener as CardsUploadSuccessListener
import auth.RemoteCardsFailureListener
import auth.CardListListener as RemoteCardsLoadedListener
import auth.ListFailureListener as RidesFailureListener
import auth.RideListMerger as RidesLoadedListener
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import plus.yeti.plantain.db.model.entity.Card
import plus.yeti.plantain.db.model.entity.User
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Limit applied to each wrapped remote step. When it expires, withTimeout throws
 * TimeoutCancellationException, which propagates out of invoke and skips every later step.
 */
private const val DB_OP_TIMEOUT_MILLIS = 30_000L

class UserLoggedInSyncCoroutine(
    private val deps: OnUserLoggedInDeps,
    private val uid: String,
    private val email: String?,
    private val name: String?,
) {

    suspend operator fun invoke() = coroutineScope {
        // might get user info from server, who knows? Let's have a try...
        with(deps.loginRepository) {
            // A null result means no remote profile was found. That leaves the banner flag at its
            // default and skips the write-back below.
            val remotelyKnownUser = withTimeout(DB_OP_TIMEOUT_MILLIS) { fetchUser(uid) }

            // With no remote profile, the banner defaults to shown, and the same value is saved to
            // preferences.
            val showTopBanner = remotelyKnownUser?.showTopBanner ?: true

            // Only checked for existence, to choose between insert and update. None of its fields
            // carry over into finalUser.
            val sampleUser = userRepository.findUser(uid)
            // The name falls back to the part of the email before '@', then to an empty string
            // when both name and email are null.
            val finalUser = User(
                uid,
                name = name ?: email?.substringBefore('@') ?: "",
                commonName = "",
                email = email ?: "",
                showTopBanner = showTopBanner,
            )

            // store user duplicate into local DB
            if (sampleUser == null) {
                userRepository.insert(finalUser)
            } else {
                userRepository.update(finalUser)
            }
            // Runs whether or not the remote write-back below happens, so preferences follow the
            // remote banner flag.
            deps.sharedPrefs.setAdAvailable(showTopBanner)

            // The local values overwrite the remote document only when a remote profile exists and
            // is not equal to the freshly built record.
            if (remotelyKnownUser != null && remotelyKnownUser != finalUser) {
                withTimeout(DB_OP_TIMEOUT_MILLIS) {

                    val firestore = FirebaseFirestore.getInstance()
                    val newUserReference = firestore.collection("user").document(finalUser.uid)

                    // Suspends until one of the commit listeners resumes the continuation. The
                    // Boolean it yields is not used.
                    suspendCancellableCoroutine<Boolean> {
                        firestore.batch().apply {
                            val map = HashMap<String, Any>()
                            map["uid"] = finalUser.uid
                            map["name"] = finalUser.name
                            map["commonName"] = finalUser.commonName
                            map["email"] = finalUser.email
                            finalUser.birth?.let {
                                map["birth"] = it
                            }
                            finalUser.sex?.let {
                                map["sex"] = it
                            }
                            // A batch set without merge options replaces the whole user document,
                            // so remote fields missing from the map are dropped.
                            apply {
                                set(newUserReference, map)
                            }
                        }
                            .commit()
                            .addOnFailureListener(SignalFailureListener(it))
                            .addOnSuccessListener(SignalSuccessListener(it))
                    }
                }
            }

            // Let's sync cards with user account

            // Now get every card from local DB, get same user rides, merge with local rides and assign it to user, then reassign user card
            cardDao.loadAllCards().map { card ->
                val notAssignedRidesForCard = ticketDao.findRides("local", card.id)
                // Rides the user already owns for this card. They are added to the merged list
                // unchanged.
                val userRidesForCard = ticketDao.findRides(finalUser.uid, card.id)

                // Rides stored under the "local" owner are copied with the user's uid, which moves
                // anonymous history onto the account.
                val assignedAllRidesToUser = notAssignedRidesForCard.map {
                    it.copy(userUid = finalUser.uid)
                }
                val mergedRides = assignedAllRidesToUser + userRidesForCard

                // store merged rides to local DB
                ticketDao.update(*mergedRides.toTypedArray())
                // The merged list is passed both to update and to insertAll, so it goes through
                // both DAO paths.
                ticketDao.insertAll(mergedRides)

                // A copy of the card owned by the user. Every other field is carried over from the
                // local card.
                val newCard = Card(
                    card.id,
                    userUid = finalUser.uid,
                    name = card.name,
                    lastBalance = card.lastBalance,
                    lastDateBalance = card.lastDateBalance,
                    type = card.type,
                )

                cardDao.update(card)
                // A user-owned copy is inserted only if none exists yet, so an existing user copy
                // of this card is never overwritten here.
                if (cardDao.findCard(finalUser.uid, card.id) == null) {
                    cardDao.insert(newCard)
                }
            }

            // Lists the user's cards after the reassignment above, so moved cards take part in the
            // comparison.
            val localSideCards = cardDao.findAllCardsByOwner(uid)
            val localSideCardIds = localSideCards.map { it.id }

            val remoteSideCards = withTimeout(DB_OP_TIMEOUT_MILLIS) {
                val firestore = FirebaseFirestore.getInstance()
                val cardCollectionReference =
                    firestore.collection("user").document(uid)
                        .collection("card")
                suspendCancellableCoroutine<List<Card>?> { continuation ->
                    cardCollectionReference.get()
                        .addOnSuccessListener(RemoteCardsLoadedListener(continuation))
                        .addOnFailureListener(RemoteCardsFailureListener(continuation))
                }
            } ?: emptyList()
            val remoteSideCardsIds = remoteSideCards.map { it.id }

            // remote cards missing locally or newer than the local copy
            val itemsForUpdate = remoteSideCards.filter {
                // For example, a local lastDateBalance of 100 and a remote one of 200 gives 100 <
                // 200, so the remote card is downloaded. Equal dates select neither side.
                localSideCardIds.contains(it.id).let { itsContains ->
                    if (itsContains) {
                        val localLastBalance =
                            localSideCards.firstOrNull { local -> local.id == it.id }?.lastDateBalance
                                ?: Long.MAX_VALUE
                        val actualLastBalance = it.lastDateBalance
                        localLastBalance < actualLastBalance
                    } else {
                        true
                    }
                }
            }
            // local cards missing remotely or newer than the remote copy
            val itemsForUpload = localSideCards.filter {
                // This mirrors the download rule. A local card not found remotely is always
                // uploaded, and one with a strictly newer date replaces the remote copy.
                remoteSideCardsIds.contains(it.id).let { itsContains ->
                    if (itsContains) {
                        val remoteLastBalance =
                            remoteSideCards.firstOrNull { remote -> remote.id == it.id }?.lastDateBalance
                                ?: Long.MAX_VALUE
                        val actualLastBalance = it.lastDateBalance
                        remoteLastBalance < actualLastBalance
                    } else {
                        true
                    }
                }
            }

            withTimeout(DB_OP_TIMEOUT_MILLIS) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    val uid = itemsForUpload.firstOrNull()?.userUid
                    if (uid.isNullOrEmpty()) {
                        continuation.resume(false)
                    } else {
                        val firestore = FirebaseFirestore.getInstance()
                        val cardCollectionReference =
                            firestore.collection("user")
                                .document(uid)
                                .collection("card")

                        // All card and ride writes go into one batch, so they commit together or
                        // not at all.
                        firestore.batch().apply {
                            itemsForUpload.forEach { card ->
                                val map = HashMap<String, Any>()
                                map["id"] = card.id
                                map["uid"] = card.userUid
                                map["balance"] = card.lastBalance
                                map["name"] = card.name
                                // The card's lastDateBalance is stored under the "date" key, and
                                // lastBalance under "balance".
                                map["date"] = card.lastDateBalance
                                map["type"] = card.type

                                val cardReference = cardCollectionReference.document(card.id)
                                set(cardReference, map)

                                // Rides are read for the owner uid and the card id, so they
                                // include the rides just reassigned from "local".
                                ticketDao.findRides(uid, card.id).forEach { ride ->
                                    val rideMap = HashMap<String, Any?>()
                                    rideMap["balance"] = ride.balance
                                    rideMap["date"] = ride.date
                                    rideMap["type"] = ride.type
                                    rideMap["lastPaymentDate"] =
                                        ride.lastPaymentDate
                                    rideMap["lastRideCost"] =
                                        ride.lastRideCost
                                    rideMap["lastPaymentValue"] =
                                        ride.lastPaymentValue
                                    rideMap["lastValidator"] =
                                        ride.lastValidator
                                    rideMap["lastValidatorLike"] =
                                        ride.lastValidatorLike
                                    rideMap["onGroundRideCount"] =
                                        ride.onGroundRideCount
                                    rideMap["subwayRideCount"] =
                                        ride.subwayRideCount
                                    rideMap["scanDate"] = ride.scanDate
                                    rideMap["manufacturer"] =
                                        ride.manufacturer
                                    rideMap["product"] = ride.product
                                    // Ride documents are keyed by the ride's date, so two rides
                                    // with the same date write to the same document.
                                    val rideReference =
                                        cardReference.collection("ride")
                                            .document("${ride.date}")
                                    set(rideReference, rideMap)
                                }
                            }
                        }
                            .commit()
                            .addOnFailureListener(CardsUploadFailureListener(continuation))
                            .addOnSuccessListener(CardsUploadSuccessListener(continuation))
                    }
                }
            }

            // store got cards to local
            val loadedInfo = suspendCoroutine<List<CardRides>?> { continuation ->
                val uid = itemsForUpdate.firstOrNull()?.userUid
                // With nothing to download, the continuation resumes with null, and the later
                // store loop does nothing.
                if (uid.isNullOrEmpty()) {
                    continuation.resume(null)
                } else {
                    val loadedCards = ArrayList<CardRides>()
                    val cardsReference =
                        FirebaseFirestore.getInstance().collection("user")
                            .document(uid)
                            .collection("card")
                    // counts the cards whose rides are still loading
                    val finishedCardsCounter = Ref.IntRef()
                    // The counter starts at the number of cards to fetch. It is shared with every
                    // card's success and failure listener, along with loadedCards and the
                    // continuation.
                    finishedCardsCounter.element = itemsForUpdate.size
                    itemsForUpdate.forEach { card ->
                        cardDao.insert(card)
                        val task = cardsReference.document(card.id)
                            .collection("ride")
                            .get()
                        task.addOnSuccessListener(
                            RidesLoadedListener(loadedCards, finishedCardsCounter, continuation, card, card.id)
                        ).addOnFailureListener(
                            RidesFailureListener(finishedCardsCounter, continuation, loadedCards)
                        )
                    }
                }
            }

            // A null result, meaning nothing was downloaded, is logged as "null" and not as zero.
            AnalyticsLogger.log(this@coroutineScope, "Loaded info: ${loadedInfo?.size}")

            loadedInfo?.forEach { info ->
                val loadedCard = info.card
                val lastRide = info.rides.firstOrNull()
                // A card of type -1 becomes type 1 unless its first ride has lastRideCost or date
                // in the range -1..0. For example, a first ride with lastRideCost 50 and a large
                // date gives a card of type 1. A card with no rides also becomes type 1, because
                // the let yields null, which is not true.
                if (loadedCard != null && loadedCard.type == -1 && lastRide?.let { (-1..0).contains(it.lastRideCost) || (-1L..0L).contains(it.date) } != true) {
                    info.card = loadedCard.copy(type = 1)
                }
                info.card?.also { card ->
                    cardDao.insert(card)
                    ticketDao.insertAll(info.rides)
                }
            }

        }
    }

}
