/*
 * Bundles an Android context with the main card use case.
 */
package app.card.usecase

import android.content.Context

class MainCardDeps(
        val context: Context,
        val mainCard: MainCardUseCase,
)
