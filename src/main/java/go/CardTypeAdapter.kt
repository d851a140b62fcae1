/*
 * Binds a list of Card2 values into rows of R.layout.item_card_type and calls back with the tapped
 * card. onCreateViewHolder builds a CardTypeBinding by hand, and onBindViewHolder fills its title
 * and four text lines according to the card's subtype. The daily-card title is chosen through
 * CardTypeViewHolder.PeriodIndexMap. Holders are reused, so each branch sets the visibility of the
 * lines it depends on.
 */
package go

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.nfc.Card2
import f4.ValueChecks
import app.card.text.CardDateFormatter
import plus.yeti.plantain.R
import app.binding.CardTypeBinding
import java.text.SimpleDateFormat
import java.util.Locale

class CardTypeAdapter(private val cards: List<Card2>,
                      private val onClick: (Card2) -> Unit) :
        RecyclerView.Adapter<CardTypeViewHolder>() {

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: CardTypeViewHolder, position: Int) {

        val card = cards[position]

        val context = holder.itemView.context

        with(holder.binding) {

            when (card) {

                is Card2.DailyCard -> {

                    // lookupPeriod returns p ≥ 1 for a period, and p indexes indexMap[p - 1]. For
                    // example, p = 1 gives indexMap[0] = 1, which selects the 90-minute title. p =
                    // 4 gives indexMap[3] = 4, which selects the plural title. A p outside
                    // 1..indexMap.size throws an index exception. A mapped value of 0 falls
                    // through to the else branch, which throws.
                    val period = card.lookupPeriod()

                    // A period of 0 means the card has no period
                    titleTextView.text = when (if (period != 0) CardTypeViewHolder.PeriodIndexMap.indexMap[period - 1] else -1) {

                        -1 -> context.getString(R.string.daily_card)
                        1 -> context.getString(R.string.daily_card_type_90_min)
                        // Branches 2 to 8 are identical. Each uses the integer quotient
                        // periodInMinutes / 1440 as both the plural quantity and the format
                        // argument. For example, 4320 gives 3 and 1000 gives 0.
                        2 -> context.resources.getQuantityString(R.plurals.daily_card_type, card.periodInMinutes / 1440, card.periodInMinutes / 1440)
                        3 -> context.resources.getQuantityString(R.plurals.daily_card_type, card.periodInMinutes / 1440, card.periodInMinutes / 1440)
                        4 -> context.resources.getQuantityString(R.plurals.daily_card_type, card.periodInMinutes / 1440, card.periodInMinutes / 1440)
                        5 -> context.resources.getQuantityString(R.plurals.daily_card_type, card.periodInMinutes / 1440, card.periodInMinutes / 1440)
                        6 -> context.resources.getQuantityString(R.plurals.daily_card_type, card.periodInMinutes / 1440, card.periodInMinutes / 1440)
                        7 -> context.resources.getQuantityString(R.plurals.daily_card_type, card.periodInMinutes / 1440, card.periodInMinutes / 1440)
                        8 -> context.resources.getQuantityString(R.plurals.daily_card_type, card.periodInMinutes / 1440, card.periodInMinutes / 1440)

                        else -> throw NoWhenBranchMatchedException()
                    }

                    // The start line is shown only for a non-null date whose time is not 0L. A
                    // date at time 0 still receives text on the next lines but stays hidden.
                    textView1.visibility = if (card.startDate != null && card.startDate.time != 0L)
                        View.VISIBLE else View.GONE

                    if (card.startDate != null) {

                        textView1.text = CardDateFormatter.formatStartDate(card, context)
                    }

                    textView2.text = CardDateFormatter.formatDetails(card, context)
                    textView2.visibility = View.VISIBLE
                    textView3.visibility = View.GONE
                    textView4.visibility = View.GONE
                }

                is Card2.PlantainCard -> {

                    titleTextView.setText(R.string.plantain_card)
                    textView1.text =
                            context.getString(R.string.balance_text) + ": " +
                                    context.getString(R.string.balance, card.balance.toString())

                    // There are three outcomes here. A null rideCost or an invalid rideDate gives
                    // the plain not-found text. A cost of 0 appends the possible-new hint to that
                    // text. Any other cost gives the formatted ride info.
                    textView2.text = if (card.rideCost != null && ValueChecks.isValid(card.rideDate)) {

                        if (card.rideCost == 0) {

                            context.getString(R.string.card_type_ride_not_found) +
                                    context.getString(R.string.card_type_ride_not_found_possible_new)

                        } else {

                            CardDateFormatter.formatInfoDate(card, context)
                        }
                    } else {

                        context.getString(R.string.card_type_ride_not_found)
                    }

                    // The payment line needs both a valid paymentDate and a nonzero paymentValue.
                    // The date is formatted with the default locale as day, full month name,
                    // two-digit year and 24-hour time.
                    textView3.text = if (ValueChecks.isValid(card.paymentDate) && card.paymentValue != 0) {

                        val d = card.paymentDate!!

                        context.getString(R.string.card_type_payment_and_date,
                                SimpleDateFormat("d MMMM yy HH:mm", Locale.getDefault()).format(d),
                                card.paymentValue.toString())

                    } else {

                        context.getString(R.string.card_type_payment_not_found)
                    }

                    // This branch sets no visibility for textView2, so it relies on its state
                    // from the layout or an earlier bind.
                    textView3.visibility = View.VISIBLE
                    textView4.visibility = View.GONE
                }

                is Card2.PreferentialCard -> {

                    titleTextView.setText(R.string.preferential_card)

                    val lastName = card.lastName
                    val name = card.firstName

                    // The name is shown as "last first" only when both parts are non-empty.
                    // Otherwise a single dash is shown.
                    textView1.text = if (!name.isNullOrEmpty()) {

                        if (!lastName.isNullOrEmpty()) {

                            "$lastName $name"

                        } else {

                            "-"
                        }
                    } else {

                        "-"
                    }

                    textView2.text = CardDateFormatter.describeRemainingDays(card, context)
                    textView3.text = CardDateFormatter.formatExpiryDate(card, context)
                    // The expiry and metro ride lines are shown again, as an earlier bind of this
                    // holder may have hidden them.
                    textView4.text = CardDateFormatter.formatMetroRides(card, context)
                    textView3.visibility = View.VISIBLE
                    textView4.visibility = View.VISIBLE
                }

                is Card2.CustomCard -> {

                    // Lists passed to this adapter must not contain a CustomCard, because binding
                    // one throws.
                    throw IllegalStateException("Unexpected card type")
                }
            }

            // The listener is replaced on every bind, so it always captures the card currently
            // bound to this holder.
            clickLayout.setOnClickListener { onClick(card) }

            // Every row except position 0 gets the light grey tint. The tint is set only here, so
            // the first row keeps the tint from the layout.
            if (holder.adapterPosition != 0) {

                clickLayout.backgroundTintList =
                        ColorStateList.valueOf(context.getColor(R.color.lightGrey))
            }
        }
    }

    /**
     * The layout is inflated without attaching it to parent. Each required view is then looked up
     * in a fixed order, and missingId is updated before each lookup. The first lookup that returns
     * null therefore leaves missingId naming that view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardTypeViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card_type, parent, false)

        // Holds the id of the view being looked up, so a missing one can be reported
        var missingId = R.id.clickLayout
        val clickLayout = view.findViewById<ConstraintLayout>(R.id.clickLayout)
        if (clickLayout != null) {
            missingId = R.id.textView1
            val textView1 = view.findViewById<TextView>(R.id.textView1)
            if (textView1 != null) {
                missingId = R.id.textView2
                val textView2 = view.findViewById<TextView>(R.id.textView2)
                if (textView2 != null) {
                    missingId = R.id.textView3
                    val textView3 = view.findViewById<TextView>(R.id.textView3)
                    if (textView3 != null) {
                        missingId = R.id.textView4
                        val textView4 = view.findViewById<TextView>(R.id.textView4)
                        if (textView4 != null) {
                            missingId = R.id.titleTextView
                            val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
                            if (titleTextView != null) {

                                // The root view must be a FrameLayout, since CardTypeBinding takes
                                // it as one; any other root throws ClassCastException here.
                                return CardTypeViewHolder(CardTypeBinding(view as FrameLayout,
                                        clickLayout,
                                        textView1,
                                        textView2,
                                        textView3,
                                        textView4,
                                        titleTextView))
                            }
                        }
                    }
                }
            }
        }

        // This point is reached only when a lookup returned null. The message carries the full
        // resource name of the first missing id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
