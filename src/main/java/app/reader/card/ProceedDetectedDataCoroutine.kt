/*
 * Chooses how to handle the cards read in one detection. If the current user's saved card has a
 * type that matches a detected card, or only one card was read, that card is prepared and applied
 * at once. Otherwise a ShowNewCardDialog effect is sent with the list reordered so that a
 * preferred card comes first. proceedSortedDetectCards picks the front card and mergeWithDiffs
 * appends the rest.
 */
package app.reader.card

import analytics.AnalyticsLogger
import app.nfc.Card2
import f4.ValueChecks

internal suspend fun HomeViewModelImpl.proceedDetectedData(detectedCards: List<Card2>) {

    // The saved card is looked up by user and the first card's id only.
    val currentSelectedNetwork = activeUserStore.dataStore.value
    // detectedCards[0] throws on an empty list, so callers must pass at least one card.
    val lastUsedCard = getCardUseCase(
        currentSelectedNetwork,
        detectedCards[0].cardId,
    )
    // The value is null when there is no saved card or it has no type. With saved type 3 and
    // detected types [1, 3], it is true.
    val isSame = lastUsedCard?.type?.let { lastCode -> detectedCards.any { it.cardType == lastCode } }

    // Logs only when a saved card exists and no detected card has its type.
    if (isSame != true) lastUsedCard?.let { lastCard ->
        AnalyticsLogger.logEvent("detectedCardTypeIsDiffer") {
            put("old", lastCard.type)
            put("new", detectedCards.map { it.cardType }.joinToString())
        }
    }

    if (isSame == true && lastUsedCard != null) {
        // first cannot throw here, because isSame being true means a match exists. The saved
        // card's name is carried over.
        detectedCards.first { it.cardType == lastUsedCard.type }.also { detectedCard ->
            val currentCard = prepareCard(detectedCard, activeUserStore.dataStore.value, lastUsedCard.name)
            applyDetectedCard(currentCard)
        }
    } else if (detectedCards.size == 1) {
        prepareCard(
            detectedCards.first(),
            activeUserStore.dataStore.value,
            null,
        ).also { applyDetectedCard(it) }
    } else ReaderContract.Effect.ShowNewCardDialog(
        detectedList = detectedCards
            .takeIf { it.isNotEmpty() }
            ?.run {
                // Only the first card of each subtype is considered for the front position.
                val spbCard = filterIsInstance<Card2.PlantainCard>().firstOrNull()
                val verseCard = filterIsInstance<Card2.PreferentialCard>().firstOrNull()
                val customCard = filterIsInstance<Card2.DailyCard>().firstOrNull()

                proceedSortedDetectCards(
                    detectedCards = this,
                    spbCard = spbCard,
                    verseCard = verseCard,
                    customCard = customCard,
                )
            }
            ?: emptyList(),
    ).let { sendSignal(it) }
}

/**
 * Moves the first fitting card to the front: a daily card, else a preferential card with a name,
 * else a plantain card; the other cards keep their order behind it.
 */
private fun proceedSortedDetectCards(
    detectedCards: List<Card2>,
    spbCard: Card2.PlantainCard?,
    verseCard: Card2.PreferentialCard?,
    customCard: Card2.DailyCard?,
) = detectedCards
    .let { list ->
        when {
            // Daily card is checked first; needs a non-zero lookup period and a valid paymentDate.
            customCard != null && customCard.lookupPeriod() != 0 && ValueChecks.isValid(customCard.paymentDate) ->
                return@let mutableListOf<Card2>(customCard).mergeWithDiffs(list)
            // A preferential card is chosen only when its first name is not blank.
            verseCard != null && !verseCard.firstName.isNullOrBlank() ->
                return@let mutableListOf<Card2>(verseCard).mergeWithDiffs(list)
            // A plantain card needs a non-zero paymentValue as well as a valid paymentDate.
            spbCard != null && spbCard.paymentValue != 0 && ValueChecks.isValid(spbCard.paymentDate) ->
                return@let mutableListOf<Card2>(spbCard).mergeWithDiffs(list)
        }

        // When no case matches, the list is returned in its original order.
        return@let list
    }

/**
 * Drops every element equal to the front card and appends the rest in order, so front B with [A,
 * B, C] gives [B, A, C].
 */
private fun MutableList<Card2>.mergeWithDiffs(diff: List<Card2>) = this
    .apply {
        diff.filter { it != get(0) }
            .let { sortedList -> addAll(sortedList) }
    }
