/*
 * Groups the context and history repository needed to save a custom card.
 */
package app.card.usecase

import android.content.Context
import app.cards.history.HistoryRepository

class SaveUserCustomCardDeps(
    val context: Context,
    val repository: HistoryRepository,
)
