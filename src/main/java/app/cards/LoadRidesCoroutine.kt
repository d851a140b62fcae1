/*
 * Builds the history list for one card and sends it to the view model as a RidesLoaded action. It
 * filters and sorts the fetched entries, then keeps only those for the given card. The first match
 * becomes the card header. PlantainCard entries are split into trip and top-up events, one per
 * timestamp, and sorted newest first. Walking those events in order, it adds month or day headers,
 * trip and top-up rows, and missed-trip rows that come from ride-counter differences between
 * neighbouring events. If no entry passes the filters, a single NoRidesItem is sent, or an empty
 * list when nothing was fetched.
 */
package app.cards

import analytics.AnalyticsLogger
import app.card.usecase.DateDescendingComparator
import app.card.usecase.SpbCardPlantainWrapper as SpbCardWrapper
import app.cards.history.ListItem
import app.cards.history.ListItem.DateGroupItem.DayItem
import app.cards.history.ListItem.DateGroupItem.MissedTripsItem
import app.cards.history.ListItem.DateGroupItem.MonthItem
import app.cards.history.ListItem.DateGroupItem.TopUpItem
import app.cards.history.ListItem.DateGroupItem.TripItem
import app.cards.history.ListItem.SpbCardItem
import app.content.TransportType
import app.nfc.Card2.CustomCard
import app.nfc.Card2.DailyCard
import app.nfc.Card2.PlantainCard
import app.nfc.Card2.PreferentialCard
import plus.yeti.plantain.db.model.entity.Card
import java.util.Calendar
import java.util.Date

internal suspend fun CardsViewModelImpl.loadRides(uid: Uid, card: Card) {
    // Kept unfiltered: the fallback at the end uses its emptiness and its first element to choose
    // between an empty result and a NoRidesItem.
    val allRides = rides.invoke(uid, card)
    val cards = allRides
        .filter {
            AnalyticsLogger.v(allRides, "filter2: $it")
            it.effectiveDate.isRelevant()
        }
        .filter {
            // Since && binds tighter than ||, entries that are not PlantainCard always pass. A
            // PlantainCard passes only with balance at most 15000 and rideCost below 1000, where a
            // null cost counts as 0.
            it !is PlantainCard || it.balance <= 15000 && (it.rideCost ?: 0) < 1000
        }
        .sortedWith(CardComparator())
        .let {
            AnalyticsLogger.v(allRides, "filter result: $it")
            // Returning null here hands control to the ?: run fallback at the end of the chain.
            if (it.isEmpty()) return@let null

            // Throws IllegalStateException when some entries passed the filters but none belong to
            // the requested card.
            it.filter { it.cardId == card.id }
                .also { check(it.isNotEmpty()) { "At least one ride should be exist" } }
                .let {
                    // Items are appended in display order: first the card header, then for each
                    // event an optional date header, its trip or top-up row and an optional
                    // missed-trips row.
                    val l = mutableListOf<ListItem>()
                    // The header comes from the first matching entry after CardComparator sorting;
                    // CustomItem gets no isMain flag.
                    l.add(
                        when (val sc = it.first()) {
                            is PlantainCard ->
                                SpbCardItem.PlantainItem(
                                    sc,
                                    isMain = sc.cardId == mainCardUseCase.getMainCardId()
                                )
                            is DailyCard -> SpbCardItem.DailyItem(
                                sc,
                                isMain = sc.cardId == mainCardUseCase.getMainCardId()
                            )
                            is PreferentialCard -> SpbCardItem.PreferentialItem(
                                sc,
                                isMain = sc.cardId == mainCardUseCase.getMainCardId()
                            )
                            is CustomCard -> SpbCardItem.CustomItem(
                                sc
                            )
                        }
                    )

                    val plantainRides = it.filterIsInstance<PlantainCard>()
                    // Millisecond timestamps of every ride and payment, merged into a set so that
                    // equal instants appear once, ordered newest first.
                    val sorted = plantainRides
                        .mapNotNull { it.rideDate?.time }
                        .union(plantainRides
                            .map { it.paymentDate.time })
                        .sortedWith(reverseOrder())

                    val sortedDates = sorted.map(::Date)
                    // Each timestamp yields a Trip wrapper for the first entry whose rideDate
                    // matches it and a TOP_UP wrapper for the first entry whose paymentDate
                    // matches it, so one instant can produce both. For example, an entry ridden at
                    // 10:00 and paid at 09:00 gives Trip(10:00) and then TOP_UP(09:00).
                    val wrappedRides = sortedDates
                        .flatMap { date ->
                            listOfNotNull(
                                plantainRides.firstOrNull { it.rideDate == date }
                                    ?.let { SpbCardWrapper(date, SpbCardWrapper.Type.Trip, it) },
                                plantainRides.firstOrNull { it.paymentDate == date }
                                    ?.let { SpbCardWrapper(date, SpbCardWrapper.Type.TOP_UP, it) }
                            )
                        }
                        .distinct().sortedWith(DateDescendingComparator())
                        .toMutableList()
                    wrappedRides.forEach {
                        AnalyticsLogger.v(mainCardUseCase, "wrap ======= $it")
                    }

                    // After distinct no two wrappers are equal, so the indexOf calls below return
                    // this element's own index.
                    wrappedRides.forEachIndexed { index, it ->

                        val (rideItem, topUpItem) = when (it.type) {
                            SpbCardWrapper.Type.Trip -> it.plantain to null
                            SpbCardWrapper.Type.TOP_UP -> null to it.plantain
                        }

                        val currentDate = it.date
                        // The previous wrapper is the newer neighbour. At index 0 it is null, so
                        // the first event always gets a header, and that header is a MonthItem.
                        val prevDate = wrappedRides.getOrNull(index - 1)?.date

                        val isNeedDayItemHeader = currentDate == null
                                || prevDate == null
                                || !currentDate.sameMonthOrDay(prevDate, checkDay = true)

                        val isNeedMonthItemHeader = currentDate == null
                                || prevDate == null
                                || !currentDate.sameMonthOrDay(prevDate, checkDay = false)

                        // For a Trip wrapper this is the ride entry with its rideDate; for a
                        // TOP_UP wrapper it is the payment entry with its paymentDate.
                        val headerRide = rideItem ?: topUpItem
                        val date = rideItem?.rideDate
                            ?: topUpItem?.paymentDate

                        val monthDateItem =

                            if (isNeedDayItemHeader) {
                                when {
                                    headerRide == null -> null
                                    date == null -> throw IllegalArgumentException("Required value was null.")
                                    else -> {
                                        // When both headers are due, only the MonthItem is added;
                                        // DayItem is used only within a month that is already
                                        // headed.
                                        if (isNeedMonthItemHeader) {
                                            // Month totals: paymentValue of payments in this
                                            // month, counted once per distinct paymentDate, and
                                            // rideCost of rides in this month, counted once per
                                            // distinct rideDate with null as 0. The ride counters
                                            // are taken from the header entry.
                                            MonthItem(
                                                date,
                                                plantainRides.filter {
                                                    date.sameMonthOrDay(
                                                        it.paymentDate,
                                                        checkDay = false
                                                    )
                                                }
                                                    .groupBy { it.paymentDate }
                                                    .map { it.value.first().paymentValue }
                                                    .sum(),
                                                plantainRides
                                                    .filter { it.rideDate?.sameMonthOrDay(date, checkDay = false) == true }
                                                    .groupBy { it.rideDate }
                                                    .map { it.value.first().rideCost ?: 0 }
                                                    .sum(),
                                                headerRide.subwayRideCount,
                                                headerRide.onGroundRideCount
                                            )
                                        } else {
                                            DayItem(date)
                                        }
                                    }
                                }
                            } else null

                        monthDateItem?.let {
                            AnalyticsLogger.v(mainCardUseCase, "wrap DATE")
                            AnalyticsLogger.v(mainCardUseCase, "wrap DATE>>>>>>>>>>>>>>>>>>> $it")
                            l.add(it)
                        }

                        // A Trip wrapper without rideDate or rideCost throws
                        // IllegalArgumentException. This is stricter than the earlier filter,
                        // which treated a null rideCost as 0.
                        val rideItemData = rideItem
                            ?.run {
                                val date1 = rideDate
                                    ?: throw IllegalArgumentException("Trip have no date")
                                val transportType = transport
                                val cost = rideCost
                                    ?: throw IllegalArgumentException("Required value was null.")
                                TripItem(date1, transportType, cost, this)
                            }

                        rideItemData?.let { l.add(it) }

                        topUpItem?.let {
                            l.add(TopUpItem(it.paymentDate, it.paymentValue))
                        }

                        val missedTripsItem = run {
                            // Every wrapper is built with a timestamp taken from sorted.
                            val currentDate = it.date!!
                            // Without a next ride the date is compared with the epoch
                            val isTheSameMonth = if (currentDate.time != 0L) {
                                currentDate.sameMonthOrDay(
                                    wrappedRides.getOrNull(wrappedRides.indexOf(it) + 1)?.date ?: Date(0L),
                                    checkDay = false
                                )
                            } else {
                                false
                            }

                            // Same month as the next event: the missed rides are the counter
                            // growth between the two events, minus the current ride itself.
                            // Example: current counters are subway 5 and ground 2 on a Subway
                            // ride, and the next event has 3 and 2. That gives subway 2 - 1 = 1
                            // and ground 0, so a MissedTripsItem from nextDate to currentDate with
                            // 1 subway ride.
                            if (isTheSameMonth) {
                                val nextWrapped = (wrappedRides.getOrNull(wrappedRides.indexOf(it) + 1)
                                    ?: throw IllegalStateException("Required value was null."))

                                val nextDate = (nextWrapped.date
                                    ?: throw IllegalStateException("Required value was null."))

                                val missedSubwayCount = it.plantain.subwayRideCount
                                val missedGroundCount = it.plantain.onGroundRideCount

                                var subwayRides = missedSubwayCount -
                                        nextWrapped.plantain.subwayRideCount
                                var groundRides = missedGroundCount -
                                        nextWrapped.plantain.onGroundRideCount

                                // A trip next to a top-up with unchanged counters means no rides
                                // happened between them.
                                if (it.type != nextWrapped.type &&
                                    subwayRides == 0 &&
                                    groundRides == 0
                                ) {
                                    return@run null
                                }

                                val transport = it.plantain.transport
                                // Counts that drop below zero after removing the current ride's
                                // transport give no item.
                                if (transport == TransportType.Subway) subwayRides--
                                if (subwayRides < 0) return@run null

                                if (transport == TransportType.Bus) groundRides--
                                if (groundRides < 0) return@run null

                                // Only a positive total produces an item; a total of zero falls
                                // through to the final null.
                                if (subwayRides + groundRides > 0)
                                    return@run MissedTripsItem(
                                        nextDate,
                                        currentDate,
                                        subwayRides,
                                        groundRides
                                    ).also {
                                        AnalyticsLogger.v(
                                            wrappedRides,
                                            "wrap RideItem.MissedTrips2: $it"
                                        )
                                    }
                            } else {
                                // Last event of its month: the card counters themselves are taken
                                // as the rides since the month began, minus the current ride when
                                // this wrapper is a trip.
                                val rides = it.plantain
                                var subwayRides = rides.subwayRideCount
                                if (it.type == SpbCardWrapper.Type.Trip && rides.transport == TransportType.Subway) subwayRides--
                                var groundRides = rides.onGroundRideCount
                                if (it.type == SpbCardWrapper.Type.Trip && rides.transport == TransportType.Bus) groundRides--

                                if (rides.subwayRideCount + rides.onGroundRideCount > 1)
                                    // The check uses the raw counters, so it needs more than one
                                    // recorded ride. Example: subway 3, ground 0, on a subway
                                    // trip. That gives subwayRides 2 and a raw sum of 3 > 1, so 2
                                    // missed subway rides from the 1st of the month to
                                    // currentDate.
                                    return@run MissedTripsItem(
                                        dateFrom = Calendar.getInstance().apply {
                                            // Calendar.set(year, month, 1) moves to the first day
                                            // of the month but keeps the time of day of
                                            // currentDate.
                                            timeInMillis = currentDate.time
                                            set(
                                                get(Calendar.YEAR),
                                                get(Calendar.MONTH),
                                                1
                                            )
                                        }.time,
                                        dateTo = currentDate,
                                        subwayDiff = subwayRides,
                                        onGroundDiff = groundRides
                                    ).also {
                                        AnalyticsLogger.v(
                                            wrappedRides,
                                            "wrap RideItem.MissedTrips1: $it"
                                        )
                                    }
                            }
                            // Reached when no ride is left unseen.
                            return@run null
                        }

                        missedTripsItem
                            ?.let { l.add(it) }

                    }
                    l.forEach {
                        AnalyticsLogger.v(mainCardUseCase, "wrap: $it")
                    }
                    l
                }

        }
        ?: run {
            // This return leaves loadRides itself, so the final sendAction is skipped once the
            // empty list is sent.
            if (allRides.firstOrNull() == null) {
                AnalyticsLogger.logEvent("errorGettingRides") { put("empty", "empty") }
                sendAction(RidesLoaded(emptyList()))
                return
            }

            // Entries were fetched but none passed the filters; the first unfiltered entry backs
            // the NoRidesItem.
            listOf(
                SpbCardItem.NoRidesItem(
                    allRides.first()
                )
            )
        }

    sendAction(RidesLoaded(cards))
}
