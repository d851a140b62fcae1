/*
 * Renders each cards screen state onto the fragment's views. Loading shows the loading dialog and
 * clears both lists. Cards hides the loading dialog, fills the card and ride lists, and scrolls to
 * the selected card. Both branches hide the no-cards layout.
 */
package app.clicks

import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.cards.CardsContract

internal class CardsStateSubscriber(private val fragment: CardsFragment) {
    fun onState(state: CardsContract.CardsState) = with(fragment.binding) {
        // Animate the layout change, but leave the cards list itself out of it
        val transition = AutoTransition().excludeTarget(cardsRecyclerView, true)
        // Must run before the view changes below, since a delayed transition records the current
        // layout and animates to whatever is set next.
        TransitionManager.beginDelayedTransition(root, transition)
        when (state) {
            is CardsContract.CardsState.Loading -> {
                fragment.loadingDialog.setLoading(true)
                noCardsLayout.isGone = true
                (cardsRecyclerView.adapter as CardsAdapter).submitList(emptyList())
                (ridesRecyclerView.adapter as PlantainCardAdapter).submitList(emptyList())
            }

            is CardsContract.CardsState.Cards -> {
                fragment.loadingDialog.setLoading(false)
                noCardsLayout.isGone = true
                (cardsRecyclerView.adapter as CardsAdapter).submitList(state.cards)
                // This is -1 when no card is selected, and it is passed to scrollToSelectedCard
                // unchanged.
                val selectedPosition = state.cards.indexOfFirst { it.selected }
                // The scroll waits until the view lifecycle is at least started. Because it runs
                // in the view lifecycle scope, it is cancelled if the view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted { fragment.scrollToSelectedCard(selectedPosition) }
                (ridesRecyclerView.adapter as PlantainCardAdapter).submitList(state.rides)
            }
        }
    }
}
