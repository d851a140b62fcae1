/*
 * Turns one-off reader effects into UI actions on the fragment: opening payment, copying the card
 * number, an error snackbar, a card-type choice dialog and the new-card flow. The checks run in
 * order, and an effect that matches none of them does nothing. NoEffect is the case that shows the
 * error_reading message.
 */
package reader

import androidx.appcompat.app.AlertDialog
import app.clicks.ChoiceDialogListener
import androidx.lifecycle.lifecycleScope
import app.reader.card.ReaderContract.Effect
import app.util2.ViewUtils
import com.google.android.material.snackbar.Snackbar
import lenta.comments.DialogClickListener
import lenta.comments.DismissClickListener
import plus.yeti.plantain.R

class ReaderEventsCollector(private val readerFragment: ReaderFragment) {

    suspend fun emit(value: Effect) {
        if (value is Effect.OpenPayment) {
            readerFragment.navigator.openPayment(value.cardId)
        } else if (value is Effect.ShowCardNumberCopied) {
            ViewUtils.copyToClipboard(readerFragment.requireContext(), value.cardId)
        } else if (value == Effect.NoEffect) {
            val coordinatorLayout = readerFragment.requireBinding().root
            val string = readerFragment.getString(R.string.error_reading)
            Snackbar.make(coordinatorLayout, string, Snackbar.LENGTH_LONG).show()
        } else if (value is Effect.ShowCardTypeVariant) {
            val names = value.detectedList
            // These labels are passed both to the single-choice list and to the positive-button
            // listener, so the list positions and the array positions refer to the same entries.
            val strings = arrayOf(
                "Единый на месяц",
                "Студенческий",
                "Ученический",
                "Суточный на 1 сутки",
                "Суточный на 2 суток",
                "Суточный на 3 суток",
                "Суточный на 4 суток",
                "Суточный на 5 суток",
                "Суточный на 6 суток",
                "Суточный на 7 суток",
                "Подорожник-кошелек",
                "Комбинированный: гор.транспорт+жд на месяц",
                "Комбинированный: гор.транспорт+жд на 5 дней",
                "Комбинированный: метро+жд на месяц",
                "Единый билет на 90 минут",
                "Другой"
            )

            // A checked index of -1 means no item is selected when the dialog opens. Back or an
            // outside tap cancels the dialog because it is cancelable.
            AlertDialog.Builder(readerFragment.requireContext())
                .setTitle("Укажите тип вашей карты")
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, DismissClickListener.DISMISS_THIRD)
                .setPositiveButton(R.string.ok, DialogClickListener(readerFragment, strings, names, 1))
                .setSingleChoiceItems(strings, -1, ChoiceDialogListener(readerFragment, 3))
                .create()
                .show()
        } else if (value is Effect.ShowNewCardDialog) {
            // Any open bottom sheet is dismissed before the new-card coroutine is queued.
            val bottomSheet = readerFragment.bottomSheet
            bottomSheet?.dismiss()
            val scope = readerFragment.viewLifecycleOwner.lifecycleScope
            // The block is tied to the view lifecycle. It starts only once the view is at least
            // STARTED, and it is cancelled when the view is destroyed.
            scope.launchWhenStarted(NewCardDialogCoroutine(value, readerFragment))
        }
    }
}
