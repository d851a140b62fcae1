package app.clicks

import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.cards.CardsContract

/**
 * Applies each CardsState to the fragment's views. Every branch hides the empty-cards layout and
 * replaces both the cards list and the rides list.
 */
internal class CardsStateSubscriber(private val fragment: CardsFragment) {
    fun onState(state: CardsContract.CardsState) = with(fragment.binding) {
        // Animate the layout change, but leave the cards list itself out of it
        val transition = AutoTransition().excludeTarget(recyclerView, true)
        TransitionManager.beginDelayedTransition(rootView, transition)
        when (state) {
            is CardsContract.CardsState.Loading -> {
                // Loading empties both lists, so cards and rides from the previous state are not
                // shown while loading.
                fragment.cardAdapter.setLoading(true)
                noCardsLayout.isGone = true
                (recyclerView.adapter as CardsAdapter).submitList(list = emptyList())
                (devicesRecyclerView.adapter as RidesAdapter).submitList(emptyList())
            }

            is CardsContract.CardsState.Cards -> {
                fragment.cardAdapter.setLoading(false)
                noCardsLayout.isGone = true
                (recyclerView.adapter as CardsAdapter).submitList(state.cards)
                // This is -1 when no card is selected, and it is passed to ScrollToSelectedCardJob
                // unchanged.
                val selectedPosition = state.cards.indexOfFirst { it.selected }
                // The scroll waits until the view lifecycle is at least STARTED.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(ScrollToSelectedCardJob(fragment, selectedPosition))
                (devicesRecyclerView.adapter as RidesAdapter).submitList(state.rides)
            }
        }
    }
}
