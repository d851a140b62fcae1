/*
 * Carries out one-off effects from the cards view model on the fragment. It shows the loading
 * state and starts sign-in, opens the add, rename and delete-confirmation dialogs, and navigates
 * to top-up payment. Each dialog reports the user's choice by sending the matching CardsEvent back
 * to the same view model, so an opened dialog ends in a new event on Save or confirm. The dialog
 * and navigation branches call requireContext or requireActivity, which throw when the fragment is
 * not attached.
 */
package app.clicks

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.cards.CardsContract
import kotlinx.coroutines.launch
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R

internal class CardsEventCollector(private val fragment: CardsFragment) {
    fun collect(effect: CardsContract.CardsEffect) {
        when (effect) {
            CardsContract.CardsEffect.Refresh -> {
                // Shows the loading state before the sign-in starts.
                fragment.loadingDialog.setLoading(true)
                fragment.startAuth()
            }

            CardsContract.CardsEffect.OpenAddCardDialog -> {
                // The lambda is the dialog's onSave callback and receives the entered string as
                // cardId.
                val dialog = AddCardDialog(fragment.requireContext()) { cardId: String ->
                    val bigInteger = cardId.toBigIntegerOrNull()
                    // Unusual numbers only produce a warning; the card is saved anyway
                    if (bigInteger == null || cardId.length != 26) {
                        // Example: "1234" parses as a number but has 4 characters, so the toast
                        // shows. Text with a letter fails to parse and also warns. Only a
                        // 26-character numeric entry passes silently.
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.cards_add_new_card_strange_number),
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                    fragment.viewModel.sendAction(
                        CardsContract.CardsEvent.OnNewCardSaveClicked(
                            cardId,
                        )
                    )
                }
                dialog.show()
            }

            is CardsContract.CardsEffect.OpenDeleteCardConfirmationDialog -> {
                // The card id is formatted into the removal message. Only the positive button
                // sends OnDeleteCardConfirmed; cancel just dismisses.
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(fragment.getString(R.string.alert_remove_title))
                    .setMessage(
                        fragment.resources.getString(
                            R.string.alert_remove_message,
                            effect.cardId,
                        )
                    )
                    .setPositiveButton(R.string.alert_remove_button) { _, _ ->
                        fragment.viewModel.sendAction(CardsContract.CardsEvent.OnDeleteCardConfirmed(effect.cardId))
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .create().show()
            }

            is CardsContract.CardsEffect.OpenRenameCardDialog -> {
                // Pre-fills the current name, then sends back the card id with the new name, which
                // may be null.
                val dialog =
                    EditCardDialog(fragment.requireContext(), effect.currentName, effect.cardId) { cardId: String, cardName: String? ->
                        fragment.viewModel.sendAction(
                            CardsContract.CardsEvent.OnCardNameSavedClicked(
                                cardId,
                                cardName,
                            )
                        )
                    }
                dialog.show()
            }

            is CardsContract.CardsEffect.OpenTopUpCard -> {
                // Requires the fragment to be hosted by MainActivity, whose navigator opens
                // payment for the effect's card id.
                val navigator = (fragment.requireActivity() as MainActivity).navigator
                navigator.openPayment(effect.cardId)
            }

            // Nothing closes the history tab.
            CardsContract.CardsEffect.Close -> Unit
        }
    }
}
