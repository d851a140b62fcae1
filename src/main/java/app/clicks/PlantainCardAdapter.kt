/*
 * Binds a mixed list of transit-card headers, ride-history rows, a divider and native ad slots to
 * RecyclerView holders. getItemViewType turns each ListItem subtype into the hash of its class (or
 * of the ad holder's class). onCreateViewHolder inflates the binding for that same key, and
 * onBindViewHolder casts the holder back and fills it from the item. Taps are not handled here:
 * each one goes out through a constructor callback together with the item that was bound.
 * ListAdapter compares lists with ItemDiffCallback, and every ad slot shares one lazily created
 * impression listener.
 */
package app.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.template.NativeBannerView
import com.yandex.mobile.ads.nativeads.template.appearance.NativeTemplateAppearance
import app.ads.NativeAdTheme
import app.binding.ButtonPanelBinding
import app.binding.ButtonRowBinding
import app.binding.DualLayoutBinding
import app.binding.FrameLayoutPair
import app.binding.HeaderCustomBinding
import app.binding.HeaderDailyBinding
import app.binding.HeaderPlantainBinding
import app.binding.ItemRideDayBinding
import app.binding.ItemRideMonthBinding
import app.binding.ItemRideTopupBinding
import app.binding.ItemRideTripBinding
import app.binding.ItemRowBinding
import app.card.text.CardDateFormatter as CardFormatter
import app.cards.history.ListItem
// The list's holders, under the names this adapter gives them
import app.clicks.ListItemViewHolder as CardListViewHolder
import app.clicks.ListItemViewHolder.FrameItemViewHolder as ButtonViewHolder
import app.clicks.ListItemViewHolder.LinearItemViewHolder as DividerViewHolder
import app.clicks.ListItemViewHolder.ConstraintItemViewHolder.CardSummaryViewHolder
import app.clicks.ListItemViewHolder.ConstraintItemViewHolder.RideCountViewHolder as MissedTripsViewHolder
import app.clicks.ListItemViewHolder.ConstraintItemViewHolder.RideItemViewHolder as RideCountViewHolder
import app.clicks.ListItemViewHolder.ConstraintItemViewHolder.NoCardsViewHolder as RideItemViewHolder
import app.clicks.ListItemViewHolder.ConstraintItemViewHolder.CardDetailViewHolder as TopUpViewHolder
import app.clicks.RideCountHolder as PlantainHeaderViewHolder
import app.clicks.CardTypeHolder as DailyHeaderViewHolder
import app.clicks.SimpleItemHolder as CustomHeaderViewHolder
import app.clicks.EmptyItemHolder as NoRidesViewHolder
import app.clicks.ActionItemHolder as PreferentialHeaderViewHolder
import app.content.TransportType
import app.nfc.DailyPeriod
import app.ui2.ItemDiffCallback
import app.util2.ViewUtils
import plus.yeti.plantain.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds no card state of its own; everything shown comes from the ListItem at the bound position.
 * The eight callbacks each receive the item whose view was tapped, and ItemDiffCallback(null) is
 * what ListAdapter uses to compare the old list with the new one.
 */
class PlantainCardAdapter(private val nativeAdTheme: NativeAdTheme,
                          private val onCardClicked: (ListItem.SpbCardItem) -> Unit,
                          private val onSetMainCardClicked: (ListItem.SpbCardItem) -> Unit,
                          private val onRenameCardClicked: (ListItem.SpbCardItem) -> Unit,
                          private val onDeleteCardClicked: (ListItem.SpbCardItem) -> Unit,
                          private val onTopUpClicked: (ListItem.SpbCardItem) -> Unit,
                          private val onItemClicked: (ListItem) -> Unit,
                          private val onDeleteRideClicked: (ListItem.DateGroupItem.TripItem) -> Unit)
    : ListAdapter<ListItem, CardListViewHolder>(ItemDiffCallback(null)) {

    /**
     * Created on the first ad bind and then reused, so every banner this adapter loads reports to
     * the same listener instance.
     */
    private val nativeAdListener by lazy<NativeAdEventListener> { YandexImpressionListener() }

    /**
     * Each view is inflated from the parent's context with attachToRoot false, because
     * RecyclerView attaches it itself. Every key here must equal what getItemViewType returns for
     * the matching item, and an int with no branch throws IllegalStateException. A new ListItem
     * type therefore needs an entry in this method, in getItemViewType and in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardListViewHolder {
        return when (viewType) {
            ListItem.SpbCardItem.PlantainItem::class.java.hashCode() ->
                PlantainHeaderViewHolder(HeaderPlantainBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ListItem.SpbCardItem.DailyItem::class.java.hashCode() ->
                DailyHeaderViewHolder(HeaderDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ListItem.SpbCardItem.CustomItem::class.java.hashCode() ->
                CustomHeaderViewHolder(HeaderCustomBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ListItem.SpbCardItem.NoRidesItem::class.java.hashCode() ->
                NoRidesViewHolder(ButtonRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ListItem.SpbCardItem.PreferentialItem::class.java.hashCode() ->
                PreferentialHeaderViewHolder(ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ListItem.DateGroupItem.DayItem::class.java.hashCode() ->
                CardSummaryViewHolder(ItemRideDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ListItem.DateGroupItem.MonthItem::class.java.hashCode() ->
                RideCountViewHolder(ItemRideMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ListItem.DateGroupItem.TripItem::class.java.hashCode() ->
                RideItemViewHolder(ItemRideTripBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ListItem.DateGroupItem.TopUpItem::class.java.hashCode() ->
                TopUpViewHolder(ItemRideTopupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ListItem.DateGroupItem.MissedTripsItem::class.java.hashCode() ->
                MissedTripsViewHolder(DualLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ListItem.DividerItem::class.java.hashCode() ->
                DividerViewHolder(ButtonPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // The ad slot is keyed by the holder's own class rather than by an item class, which
            // matches the UniqueItem branch of getItemViewType.
            ButtonViewHolder::class.java.hashCode() ->
                ButtonViewHolder(FrameLayoutPair.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException("Unknown holder type: $viewType")
        }
    }

    //view types are keyed by the class hash of the item (or of the ad holder)
    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while it covers every ListItem subtype.
        // DividerItem is matched by value because it is a single object.
        return when (getItem(position)) {
            is ListItem.SpbCardItem.DailyItem -> ListItem.SpbCardItem.DailyItem::class.java.hashCode()
            is ListItem.SpbCardItem.PlantainItem -> ListItem.SpbCardItem.PlantainItem::class.java.hashCode()
            is ListItem.SpbCardItem.PreferentialItem -> ListItem.SpbCardItem.PreferentialItem::class.java.hashCode()
            is ListItem.SpbCardItem.CustomItem -> ListItem.SpbCardItem.CustomItem::class.java.hashCode()
            is ListItem.SpbCardItem.NoRidesItem -> ListItem.SpbCardItem.NoRidesItem::class.java.hashCode()
            is ListItem.DateGroupItem.DayItem -> ListItem.DateGroupItem.DayItem::class.java.hashCode()
            is ListItem.DateGroupItem.MonthItem -> ListItem.DateGroupItem.MonthItem::class.java.hashCode()
            is ListItem.DateGroupItem.MissedTripsItem -> ListItem.DateGroupItem.MissedTripsItem::class.java.hashCode()
            is ListItem.DateGroupItem.TripItem -> ListItem.DateGroupItem.TripItem::class.java.hashCode()
            is ListItem.DateGroupItem.TopUpItem -> ListItem.DateGroupItem.TopUpItem::class.java.hashCode()
            ListItem.DividerItem -> ListItem.DividerItem::class.java.hashCode()
            is ListItem.UniqueItem -> ButtonViewHolder::class.java.hashCode()
        }
    }

    /**
     * Each branch casts the holder to the type onCreateViewHolder built for the same key; if the
     * two tables drift apart the cast fails with ClassCastException. Click listeners are set again
     * on every bind that uses them, capturing the current item, so a recycled view calls back with
     * the item it now shows.
     */
    override fun onBindViewHolder(holder: CardListViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is ListItem.SpbCardItem.DailyItem -> {
                //card header
                val spbCardItem = item
                val viewHolder = holder as DailyHeaderViewHolder
                val context = viewHolder.binding.root.context

                val binding = viewHolder.binding
                // Every line below is computed from this card, and the name falls back to the
                // daily label when cardName is null or blank.
                val card = spbCardItem.spbCard
                //card name
                binding.cardNameTextView.text = if (card.cardName.isNullOrBlank()) context.getText(R.string.daily) else spbCardItem.spbCard.cardName
                //card details
                binding.titleTextView.text = when (DailyPeriod.values().firstOrNull { it.minutes == card.periodInMinutes }) {
                    null -> {
                        context.getString(R.string.daily_card)
                    }
                    DailyPeriod.MINUTES_90 -> {
                        context.getString(R.string.daily_card_type_90_min)
                    }
                    else -> {
                        // Integer division by the 1440 minutes in a day, so a 4320-minute period
                        // gives 3. That same number both chooses the plural form and fills its
                        // placeholder.
                        val days = card.periodInMinutes / 1440
                        context.resources.getQuantityString(R.plurals.daily_card_type, days, days)
                    }
                }
                //payment date
                card.paymentDate?.let {
                    // With no payment date the payment text is left as it was, so a recycled holder can
                    // still show the text from an earlier card.
                    binding.paymentTextView.text = context.getString(R.string.card_type_payment, SimpleDateFormat("d MMMM yyyy HH:mm", Locale.getDefault()).format(it))
                }
                // The started line is shown only when startDate is set and is not the zero epoch
                // value; a zero time counts the same as no time.
                binding.startedTextView.visibility = if (card.startDate.let { it != null && it.time != 0L }) View.VISIBLE else View.GONE
                // The text is set only when startDate is non-null; otherwise the view keeps
                // whatever text it had, which is hidden only if the visibility check above hid it.
                card.startDate?.let {
                    binding.startedTextView.text = CardFormatter.formatStartDate(card, context)
                }
                // The details line is made visible on every bind, which undoes any GONE left on a
                // recycled view.
                binding.expiredTextView.apply {
                    text = CardFormatter.formatDetails(card, context)
                    visibility = View.VISIBLE
                }
                // Inside this apply block the rename listener still targets
                // binding.renameCardButton; the scope only changes the receiver of
                // setImageResource and setOnClickListener to the star.
                binding.starImageView.apply {
                    // For a card that is already main, the listener is cleared so tapping its star
                    // does nothing. Clearing it also drops a listener left from an earlier item
                    // shown in this view.
                    setImageResource(if (spbCardItem.isMain) R.drawable.star_main else R.drawable.star_not_main)
                    //set main
                    if (!spbCardItem.isMain) {
                        setOnClickListener { onSetMainCardClicked(item) }
                    } else {
                        setOnClickListener(null)
                    }
                    //rename
                    binding.renameCardButton.setOnClickListener { onRenameCardClicked(item) }
                }
                //delete
                binding.deleteCardButton.setOnClickListener { onDeleteCardClicked(item) }
            }
            is ListItem.SpbCardItem.PlantainItem -> {
                //card header
                val spbCardItem = item
                val viewHolder = holder as PlantainHeaderViewHolder
                val context = viewHolder.binding.root.context

                val binding = viewHolder.binding
                //card name
                binding.cardNameTextView.text = if (spbCardItem.spbCard.cardName.isNullOrBlank()) {
                    context.getText(R.string.plantain_card)
                } else {
                    spbCardItem.spbCard.cardName
                }
                //card number
                binding.cardIdTextView.apply {
                    text = spbCardItem.spbCard.cardId
                    //open card
                    setOnClickListener { onCardClicked(item) }
                }
                //card balance
                binding.balanceTextView.text = (context.getString(R.string.balance_text) + " " + context.getString(R.string.balance, spbCardItem.spbCard.balance.toString()))
                //balance date
                binding.dateTextView.text = (context.getString(R.string.actually_on,
                    SimpleDateFormat("HH:mm d MMMM yyyy", Locale.getDefault()).format(spbCardItem.spbCard.effectiveDate)))
                //calculation of available trips
                val spbCard = spbCardItem.spbCard
                // The rides already made on the card are passed to every cost and count lookup
                // below, since TransportType works from them as well as the balance.
                val subwayRidesMade = spbCard.subwayRideCount
                val groundRidesMade = spbCard.onGroundRideCount
                val balance = spbCard.balance
                // Subway rides count on from the card's subway rides, while bus and minibus rides
                // both count on from its ground rides.
                val subwayRides = TransportType.countAffordable(TransportType.Subway, balance, subwayRidesMade)
                val busRides = TransportType.countAffordable(TransportType.Bus, balance, groundRidesMade)
                //minibus rides
                val minibusRides = TransportType.countAffordable(TransportType.Taxi, balance, groundRidesMade)
                //bus budget
                val busBudget = TransportType.getRideCost(TransportType.Bus, groundRidesMade)
                //subway budget
                val subwayBudget = TransportType.getRideCost(TransportType.Subway, subwayRidesMade)
                //minibus budget
                val minibusBudget = TransportType.getRideCost(TransportType.Taxi, minibusRides)
                // Each of the three texts is either a shortfall message or the transport label
                // followed by the affordable ride count and, in parentheses, the fare breakdown
                // from describeFares.
                val subwayLine: String
                val busLine: String
                val minibusLine: String
                // The shortfall branch runs only when the next ride costs more than the balance. A
                // cost of 60 with a balance of 45 shows a shortfall of 15, while equal cost and
                // balance count as affordable.
                if (busBudget - balance > 0) {
                    busLine = context.getString(R.string.not_enough_bus, busBudget - balance)
                } else {
                    // The bus label is followed by a newline, whereas the subway and minibus
                    // labels are followed by a space, so only the ground line breaks after its
                    // label.
                    busLine = StringBuilder().append(TransportType.Bus.getLabel(context)).append(":\n").append(viewHolder.formatRides(context, busRides)).append(" (")
                        .append(TransportType.describeFares(TransportType.Bus, balance, groundRidesMade)).append(')').toString()
                }
                if (subwayBudget - balance > 0) {
                    subwayLine = context.getString(R.string.not_enough_subway, subwayBudget - balance)
                } else {
                    subwayLine = StringBuilder().append(TransportType.Subway.getLabel(context)).append(": ").append(viewHolder.formatRides(context, subwayRides)).append(" (")
                        .append(TransportType.describeFares(TransportType.Subway, balance, subwayRidesMade)).append(')').toString()
                }
                // Same rule as for bus and subway: the budget is compared with the balance, and
                // the gap is passed to the not_enough_taxi string.
                if (minibusBudget - balance > 0) {
                    minibusLine = context.getString(R.string.not_enough_taxi, minibusBudget - balance)
                }
                else {
                    minibusLine = StringBuilder().append(TransportType.Taxi.getLabel(context)).append(": ").append(viewHolder.formatRides(context, minibusRides)).append(" (")
                        .append(TransportType.describeFares(TransportType.Taxi, balance, minibusRides)).append(')').toString()
                }
                // The bus text goes to the on-ground view and the minibus text to its own taxi
                // view.
                binding.metroCalculationTextView.text = subwayLine
                binding.onGroundCalculationTextView.text = busLine
                binding.taxiCalculationTextView.text = minibusLine

                binding.starImageView.apply {
                    // As for the other card types, the star is cleared of its listener when the
                    // card is already main, and otherwise promotes this card.
                    setImageResource(if (spbCardItem.isMain) R.drawable.star_main else R.drawable.star_not_main)
                    //set main
                    if (!spbCardItem.isMain) {
                        setOnClickListener { onSetMainCardClicked(item) }
                    } else {
                        setOnClickListener(null)
                    }
                }
                //rename
                binding.renameCardButton.setOnClickListener { onRenameCardClicked(item) }
                //delete
                binding.deleteCardButton.setOnClickListener { onDeleteCardClicked(item) }
                //top up
                binding.topUpButton.setOnClickListener { onTopUpClicked(item) }
            }
            is ListItem.SpbCardItem.PreferentialItem -> {
                //card header
                val spbCardItem = item
                val viewHolder = holder as PreferentialHeaderViewHolder
                val context = viewHolder.binding.root.context

                val binding = viewHolder.binding
                //card name
                binding.titleView.text = if (spbCardItem.spbCard.cardName.isNullOrBlank()) {
                    context.getText(R.string.preferential_card)
                } else {
                    spbCardItem.spbCard.cardName
                }
                //metro rides counter
                binding.detailView.text = context.resources.getQuantityString(R.plurals.preferential_metro_rides_counter, spbCardItem.spbCard.subwayRideCount, spbCardItem.spbCard.subwayRideCount)
                //card valid for
                binding.priceView.apply {
                    // The expiry text is always set, even when the next line hides the view.
                    text = context.getString(R.string.preferential_last_date, SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(spbCardItem.spbCard.expired))
                    // The expiry line is hidden when expired falls before a fixed millisecond
                    // cutoff and shown otherwise; the visibility is reset on every bind.
                    visibility = if (spbCardItem.spbCard.expired.time < 946587600000L) View.GONE else View.VISIBLE
                }
                binding.subtitleView.text = run {
                    // Remaining whole days, truncated by Long division. For example, 36 hours left
                    // gives 1. Anything under a full day gives 0, and a past date gives a negative
                    // number; both of these show the unavailable text.
                    val days = (spbCardItem.spbCard.expired.time - Date().time) / 86400000L
                    // The day count is narrowed to Int and passed, with the three day-word
                    // resources, to ViewUtils.pluralForm. The result fills the preferential_esche
                    // string.
                    if (days <= 0) context.getString(R.string.preferential_is_unavailable) else context.getString(R.string.preferential_esche, with(ViewUtils) { days.toInt().pluralForm(context.getString(R.string.day1), context.getString(R.string.days2), context.getString(R.string.days5)) })
                }
                binding.iconView.apply {
                    setImageResource(if (spbCardItem.isMain) R.drawable.star_main else R.drawable.star_not_main)
                    // When the card is already main, tapping its star does nothing; otherwise the
                    // tap asks for this card to become main.
                    if (!spbCardItem.isMain) {
                        setOnClickListener { onSetMainCardClicked(item) }
                    } else {
                        setOnClickListener(null)
                    }
                }
                //rename
                binding.trailingButton.setOnClickListener { onRenameCardClicked(item) }
                //delete
                binding.leadingView.setOnClickListener { onDeleteCardClicked(item) }
                //last payment date
                binding.statusView.apply {
                    // Visibility is reset on every bind, so a recycled view with no payment date is
                    // hidden even though its old text is kept.
                    visibility = if (spbCardItem.spbCard.paymentDate != null) View.VISIBLE else View.GONE
                    spbCardItem.spbCard.paymentDate?.let {
                        text = context.getString(R.string.card_type_payment, SimpleDateFormat("d MMMM yyyy HH:mm", Locale.getDefault()).format(it))
                    }
                }
            }
            is ListItem.SpbCardItem.CustomItem -> {
                val spbCardItem = item
                val headerViewHolder = holder as CustomHeaderViewHolder
                // Custom cards show only their name, number and actions; no balance or ride
                // calculation is made for them.
                headerViewHolder.binding.apply {
                    //card name or default
                    cardNameTextView.text = if (spbCardItem.spbCard.cardName.isNullOrBlank()) {
                        // Falls back to the your_card label when cardName is null or blank.
                        headerViewHolder.binding.root.context.getText(R.string.your_card)
                    } else {
                        spbCardItem.spbCard.cardName
                    }
                    //card number
                    cardIdTextView.apply {
                        text = spbCardItem.spbCard.cardId
                        // Tapping the card number opens the card through the same callback the
                        // plantain header uses.
                        setOnClickListener { onCardClicked(item) }
                    }
                    //rename, delete and top up
                    renameCardButton.setOnClickListener { onRenameCardClicked(item) }
                    deleteCardButton.setOnClickListener { onDeleteCardClicked(item) }
                    topUpButton.setOnClickListener { onTopUpClicked(item) }
                }
            }
            is ListItem.SpbCardItem.NoRidesItem -> {
                val viewHolder = holder as NoRidesViewHolder
                // The row's only button sends this item to the delete-card callback.
                viewHolder.binding.button.setOnClickListener { onDeleteCardClicked(item) }
            }
            is ListItem.DateGroupItem.DayItem -> {
                val spbCardDays = item
                val viewHolder = holder as CardSummaryViewHolder
                // Shows the day, the full month name and the short weekday in the default locale.
                viewHolder.binding.dateTextView.text = SimpleDateFormat("d MMMM, E", Locale.getDefault()).format(spbCardDays.date)
            }
            is ListItem.DateGroupItem.MonthItem -> {
                val spbCardItem = item
                val viewHolder = holder as RideCountViewHolder
                val context = viewHolder.binding.root.context

                val binding = viewHolder.binding
                // LLLL is the standalone month name, which some locales spell differently from the
                // MMMM form used in the date line below.
                binding.monthTextView.text = SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(spbCardItem.date)
                binding.dateTextView.text = SimpleDateFormat("d MMMM, E", Locale.getDefault()).format(spbCardItem.date)
                // Amounts are shown with a leading plus sign, or with an en dash as the minus, in
                // front of the balance-formatted value.
                binding.plusTextView.text = ("+ " + context.getString(R.string.balance, spbCardItem.plusAmount.toString()))
                binding.minusTextView.text = ("– " + context.getString(R.string.balance, spbCardItem.minusAmount.toString()))
                // The two ride counters are plain numbers with no plural text.
                binding.subwayCountTextView.text = spbCardItem.metroRidesCount.toString()
                binding.onGroundCountTextView.text = spbCardItem.onGroundRidesCount.toString()
            }
            is ListItem.DateGroupItem.TopUpItem -> {
                val spbCardItem = item
                val viewHolder = holder as TopUpViewHolder
                val context = viewHolder.binding.root.context
                // A top-up row shows only its time of day and the amount credited.
                viewHolder.binding.timeTextView.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(spbCardItem.date)
                viewHolder.binding.amountTextView.text = ("+ " + context.getString(R.string.balance, spbCardItem.plusAmount.toString()))
            }
            is ListItem.DateGroupItem.TripItem -> {
                val spbCardItem = item
                val viewHolder = holder as RideItemViewHolder
                val context = viewHolder.binding.root.context
                val binding = viewHolder.binding
                binding.timeTextView.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(spbCardItem.date)
                // The label is chosen by the enum ordinal, so the order of the TransportType
                // constants decides which text each trip gets. Any ordinal above 3 throws
                // NoWhenBranchMatchedException.
                binding.transportTextView.text = when (item.transport.ordinal) {
                    0 -> context.getString(R.string.unknown_transport)
                    1 -> context.getString(R.string.subway)
                    2 -> context.getString(R.string.public_transport)
                    3 -> context.getString(R.string.minibus)
                    else -> throw NoWhenBranchMatchedException()
                }
                binding.costTextView.text = ("– " + context.getString(R.string.balance, spbCardItem.minusAmount.toString()))
                // A long press passes the context, the delete-ride callback and this trip to
                // DeleteRideLongClickListener.
                binding.root.setOnLongClickListener(DeleteRideLongClickListener(context, onDeleteRideClicked, item))
            }
            is ListItem.DateGroupItem.MissedTripsItem -> {
                val emptyRidesItem = item
                val viewHolder = holder as MissedTripsViewHolder
                val context = viewHolder.binding.root.context
                // Builds a multi-line text in this order: the unknown-rides label, then the counts
                // of subway and ground rides, then the date range. Each part ends in a newline, so
                // the whole text ends with one, and the counts block gets an extra one after it.
                viewHolder.binding.subtitleView.text = run {
                    val unknownRides = StringBuilder()
                    //unknown rides label
                    unknownRides.append(context.getString(R.string.unknown_rides)).append('\n')
                    //rides counters
                    val metroRidesCount = emptyRidesItem.subwayDiff
                    val onGroundRidesCount = emptyRidesItem.onGroundDiff
                    val ridesCalculation = StringBuilder()
                    // A diff of zero or less adds no line.
                    if (metroRidesCount > 0) {
                        ridesCalculation.append(context.getString(R.string.hint_metro_rides_count, viewHolder.getRideCountText(context, metroRidesCount))).append('\n')
                    }
                    if (onGroundRidesCount > 0) {
                        // When no subway line came first, the ground count uses the
                        // hint_other_ground wording; after a subway line it uses
                        // hint_on_ground_rides_count. For example, subwayDiff 0 with onGroundDiff
                        // 2 takes the first wording.
                        ridesCalculation.append(if (ridesCalculation.isBlank())
                            context.getString(R.string.hint_other_ground, viewHolder.getRideCountText(context, onGroundRidesCount))
                        else
                            context.getString(R.string.hint_on_ground_rides_count, viewHolder.getRideCountText(context, onGroundRidesCount))).append('\n')
                    }
                    // When both diffs are zero or less, the counts block stays blank and is
                    // skipped.
                    ridesCalculation.toString().takeIf { it.isNotBlank() }?.let {
                        unknownRides.append(it).append('\n')
                    }
                    //time limits labels
                    context.getString(R.string.from_date_to_date, SimpleDateFormat("d", Locale.getDefault()).format(emptyRidesItem.dateFrom), SimpleDateFormat("d MMM", Locale.getDefault()).format(emptyRidesItem.dateTo)).takeIf { it.isNotBlank() }?.let {
                        // In the range, dateFrom is formatted as the day only and dateTo as the
                        // day with a short month name. The range is appended only if the resulting
                        // string is not blank.
                        unknownRides.append(it).append('\n')
                    }
                    unknownRides.toString()
                }
            }
            ListItem.DividerItem -> {
                val viewHolder = holder as DividerViewHolder
                // onItemClicked is never null, so let only names it `it`; the button passes the
                // divider object itself to the callback.
                onItemClicked.let {
                    viewHolder.binding.button.setOnClickListener { _ -> it(item) }
                }
            }
            is ListItem.UniqueItem -> {
                // Each bind creates a new banner view, adds it to the container and starts a new
                // ad load; a banner left in the container by an earlier bind is removed first.
                val bannerTheme = nativeAdTheme
                val nativeAdListener = nativeAdListener
                val viewHolder = holder as ButtonViewHolder
                val ctx = viewHolder.binding.root.context
                val bannerBinding = viewHolder.binding
                val adView = NativeBannerView(ctx)
                // The theme's appearance is cast to NativeTemplateAppearance, so any other type
                // throws ClassCastException on this bind.
                adView.applyAppearance(bannerTheme.appearance as NativeTemplateAppearance)
                // Walks from the last child down, so removing one does not shift the indexes still
                // to visit. Children of other view types stay in the container.
                for (i in bannerBinding.second.childCount - 1 downTo 0) {
                    if (bannerBinding.second.getChildAt(i) is NativeBannerView) bannerBinding.second.removeViewAt(i)
                }
                bannerBinding.second.addView(adView)
                // Each bind makes a new loader. NativeAdBinder receives the shared listener, the
                // banner just added and this item, and the request is built from the ad unit id
                // alone.
                NativeAdLoader(ctx).apply {
                    setNativeAdLoadListener(NativeAdBinder(nativeAdListener, adView, item))
                    loadAd(NativeAdRequestConfiguration.Builder("YANDEX_AD_UNIT_ID").build())
                }
            }
        }
    }
}
