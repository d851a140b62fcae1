/*
 * Shows the cards in a bottom sheet and reports the tapped one together with the state of a
 * switch. inflateBinding builds a SettingsBinding by hand, and onStart, which needs that binding,
 * fills the header and attaches a CardTypeAdapter. A tap calls onSave and then dismisses the
 * sheet. The sheet also dismisses itself whenever it stops, and itemCache is emptied when the view
 * is destroyed.
 */
package go

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.nfc.Card2
import com.google.android.material.switchmaterial.SwitchMaterial
import app.navigation.ViewBindingBottomSheet
import plus.yeti.plantain.R
import app.binding.SettingsBinding

class CardTypeFragment(private val cards: List<Card2>,
                       private val onSave: (Card2, Boolean) -> Unit) :
        ViewBindingBottomSheet<SettingsBinding>() {

    /**
     * This map is emptied both in onDestroyView and in clearViewCache.
     */
    var itemCache: LinkedHashMap<Any, Any> = LinkedHashMap()

    /**
     * The sheet does not outlive a stop of its host.
     */
    override fun onStop() {

        super.onStop()

        dismiss()
    }

    override val peekHeightRatio: Double = 0.8

    override fun onStart() {
        super.onStart()

        // requireNotNull throws IllegalArgumentException if the binding is null, so onStart relies
        // on the binding from inflateBinding being in place.
        with(requireNotNull(binding) as SettingsBinding) {

            with(titleView) {

                // first() throws NoSuchElementException on an empty list, so cards must hold at
                // least one entry. The header uses only the first card's id.
                text = cards.first().cardId
                visibility = if (cards.first().cardId.length == 26) View.VISIBLE else View.GONE
            }


            // The subtitle mirrors the title. An id of exactly 26 characters shows the title and
            // hides the subtitle, while any other length, such as 20, hides the title and shows
            // the subtitle.
            subtitleView.visibility = if (cards.first().cardId.length == 26) {

                View.GONE

            } else {

                View.VISIBLE
            }

            // On a row tap, the chosen card and the switch state are handed back before the sheet
            // closes.
            devicesRecyclerView.adapter = CardTypeAdapter(cards) {

                onSave(it, switchView.isChecked)
                dismiss()
            }
        }
    }

    /**
     * The layout is inflated with no parent. Lookups follow the same missingId pattern as the
     * adapter. messageTextView and titleTextView are only checked for presence and are not passed
     * into SettingsBinding.
     */
    override fun inflateBinding(inflater: LayoutInflater): SettingsBinding {

        val view = inflater.inflate(R.layout.fragment_card_type, null, false)

        // Holds the id of the view being looked up, so a missing one can be reported
        var missingId = R.id.cardIdTextView
        val cardIdTextView = view.findViewById<TextView>(R.id.cardIdTextView)
        if (cardIdTextView != null) {
            missingId = R.id.cardTypeRecyclerView
            val cardTypeRecyclerView = view.findViewById<RecyclerView>(R.id.cardTypeRecyclerView)
            if (cardTypeRecyclerView != null) {
                // The root is cast to ConstraintLayout, so a layout with another root type throws
                // ClassCastException.
                val root = view as ConstraintLayout
                missingId = R.id.messageTextView
                if (view.findViewById<TextView>(R.id.messageTextView) != null) {
                    missingId = R.id.saveSwitch
                    val saveSwitch = view.findViewById<SwitchMaterial>(R.id.saveSwitch)
                    if (saveSwitch != null) {
                        missingId = R.id.subMessageTextView
                        val subMessageTextView = view.findViewById<TextView>(R.id.subMessageTextView)
                        if (subMessageTextView != null) {
                            missingId = R.id.titleTextView
                            if (view.findViewById<TextView>(R.id.titleTextView) != null) {

                                return SettingsBinding(root,
                                        cardIdTextView,
                                        cardTypeRecyclerView,
                                        saveSwitch,
                                        subMessageTextView)
                            }
                        }
                    }
                }
            }
        }

        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The cache is cleared when the view is destroyed as well as in clearViewCache.
        itemCache.clear()
    }

    override fun clearViewCache() {

        itemCache.clear()
    }
}
