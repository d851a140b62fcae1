/*
 * Renders a reader ReaderContract.State onto the reader fragment's views. For a detected card it
 * first suspends until the activity's ads-loaded flow yields true. It then launches, on the view
 * lifecycle, a block that wires the card's click handlers, fills the balance layout according to
 * the card subtype, plays a one-time ride animation and swaps the banners. For the empty state it
 * collapses the upper banner, expands the lower one and replays the coin animation. When the
 * "nfc_global" remote config flag is off, both states only hide the banners.
 */
package reader

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.util.forEach
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.card.text.CardDateFormatter
import app.content.TransportType
import app.nfc.Card2
import app.nfc.DailyPeriod
import app.reader.card.ReaderContract
import app.util2.ViewUtils
import app.util2.ViewUtils.pluralForm
import app.util2.ViewUtils.toHexString
import app.views.setVisible
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R

internal class ViewModelStateCoroutine(
	private val readerFragment: ReaderFragment,
) {
	/**
	 * Can suspend the caller for a detected card until ads are loaded, but does not wait for the
	 * rendering block it launches.
	 */
	@SuppressLint("SetTextI18n")
	suspend operator fun invoke(
		state: ReaderContract.State
	) {
		when (state) {
			is ReaderContract.State.DetectedCard -> {
				// Despite its name this holds the ads-loaded flow; first { it } below suspends
				// until the flow emits true, so a card is never rendered before that.
				val analytics = (readerFragment
					.requireActivity() as MainActivity)
					.analytics
					.getAdsLoaded()
				analytics.first { it }
				val card = state.spbCard
				// With the flag off, nothing about the card is shown and only the banners are
				// hidden.
				if (FirebaseRemoteConfig.getInstance().getBoolean("nfc_global")) {
					// launchWhenStarted runs the block only while the view lifecycle is at least
					// STARTED, and invoke returns without waiting for it.
					readerFragment
						.viewLifecycleOwner
						.lifecycleScope
						.launchWhenStarted {
							val requireBinding = readerFragment.requireBinding()
							// Banners are set without animation to lower expanded and upper
							// collapsed, and are then flipped with animation at the end, so each
							// detection reveals from the same starting layout.
							requireBinding.lowerBanner.setExpanded(true, false)
							requireBinding.upperBanner.setExpanded(false, false)
							val layoutBalance = requireBinding.layoutBalance
							val context = layoutBalance.root.context

							// The first two handlers only forward an event carrying the card to
							// readerViewModel; the third copies the card id to the clipboard.
							val topUpClickListener = { itCard: Card2 ->
								val action = ReaderContract.Event.OnTopUpClicked(itCard)
								readerFragment.readerViewModel.sendAction(action)
							}
							val mistakeClickListener = { itCard: Card2 ->
								val action = ReaderContract.Event.OnWrongDetectionClicked(itCard)
								readerFragment.readerViewModel.sendAction(action)
							}
							val copyClickListener = { itCard: Card2 ->
								ViewUtils.copyToClipboard(readerFragment.requireContext(), itCard.cardId)
							}
							// Copies one line per raw entry, the key followed by its hex value in
							// quotes and a comma. It returns Unit so the long-click listener below
							// can return true itself.
							val longClickListener = { itCard: Card2 ->
								val raw = itCard.raw
								val s = buildString {
									raw.forEach { key, value ->
										append(key.toString() + " to \"" + value.toHexString() + "\",")
										appendLine()
									}
								}
								ViewUtils.copyToClipboard(readerFragment.requireContext(), s)
								Unit
							}

							// The listeners capture this detection's card, so each new detection
							// replaces the previous card's handlers.
							layoutBalance.mistakeButton.setOnClickListener {
								mistakeClickListener(card)
							}
							layoutBalance.caption1TextView.setOnClickListener {
								copyClickListener(card)
							}
							layoutBalance.legalTextView.setOnLongClickListener {
								longClickListener(card)
								true
							}
							// A CustomCard throws; only daily, plantain and preferential cards are
							// rendered.
							when (card) {
								is Card2.CustomCard -> error("Unexpected type")
								is Card2.DailyCard -> {
									// lookupPeriod picks the label. A value of 0 gives the generic
									// daily card label and DailyPeriod.MINUTES_90.ordinal + 1
									// gives the 90-minute label. Any other value uses a day count
									// taken from periodInMinutes.
									val type = card.lookupPeriod()
									layoutBalance.caption1TextView.text = buildString {
										append(
											when (type) {
												0 -> context.getString(
													R.string.daily_card
												)
												DailyPeriod.MINUTES_90.ordinal + 1 -> context.getString(
													R.string.daily_card_type_90_min
												)
												else -> {
													// Integer division truncates, so 4320 minutes give 3
													// days and 2000 minutes give 1 day for the plural
													// label.
													val periodInDays = card.periodInMinutes / (60 * 24)
													context.resources.getQuantityString(
														R.plurals.daily_card_type,
														periodInDays,
														periodInDays
													)
												}
											}
										)
										val name = card.cardName
										append(if (name.isNullOrBlank()) "" else " «$name»")
										// The card id is appended on its own line only when it is
										// exactly 26 characters long; the plantain branch uses the
										// same length test for its payment button.
										append(if (card.cardId.length == 26) "\n${card.cardId}" else "")
									}
									layoutBalance.h1TextView.isVisible = false
									layoutBalance.titleTextView.text =
										CardDateFormatter.formatDetails(card, context)
									layoutBalance.titleTextView.isVisible = true
									// The start date line is visible only when a date exists and
									// is not the epoch zero. A zero date still gets its text set
									// below but stays hidden.
									layoutBalance.subtitleTextView.isVisible =
										card.startDate != null && card.startDate.time != 0L
									if (card.startDate != null) {
										layoutBalance.subtitleTextView.text =
											CardDateFormatter.formatStartDate(
												card,
												context
											)
									}
									layoutBalance.legalTextView.isVisible = true
									layoutBalance.bodyTextView.isVisible = false
									layoutBalance.paymentButton.isVisible = false
									layoutBalance.h2TextView.isVisible = false
								}
								is Card2.PlantainCard -> {
									layoutBalance.caption1TextView.text = buildString {
										append(context.getString(R.string.card_balance))
										append(card.cardName.let { if (it.isNullOrBlank()) "" else " «$it»" })
										append(if (card.cardId.length == 26) "\n${card.cardId}" else "")
									}
									val balance = card.balance
									layoutBalance.h1TextView.text = context.getString(
										/* resId = */ R.string.balance,
										balance.toString()
									)
									layoutBalance.h1TextView.visibility = View.VISIBLE
									layoutBalance.h2TextView.visibility = View.GONE
									layoutBalance.titleTextView.visibility = View.GONE
									layoutBalance.subtitleTextView.visibility = View.GONE
									val subwayRidesMade = card.subwayRideCount
									val groundRidesMade = card.onGroundRideCount
									// Each count starts from the ride index already used on the
									// card, and getRideCost at that index gives the price of the
									// next ride of that type.
									val subwayMaxRides = TransportType.countAffordable(
										type = TransportType.Subway,
										remainingAmount = balance,
										startIndex = subwayRidesMade
									)
									val subwayPriceForMaxRides =
										TransportType.getRideCost(TransportType.Subway, subwayRidesMade)
									val busMaxRides = TransportType.countAffordable(
										TransportType.Bus,
										balance,
										groundRidesMade
									)
									val busPriceForMaxRides = TransportType.getRideCost(
										TransportType.Bus,
										groundRidesMade
									)
									val subtitle = buildString {
										// When rideCost and balance both lie in -1..0, the
										// subtitle stays empty, and that also hides legalTextView
										// below.
										if (
											(card.rideCost in -1..0) && balance in -1..<1
										) {
											return@buildString
										}
										when {
											// A balance of -1 or 0 shows the bankrupt text. A
											// balance under the next bus fare shows the not-enough
											// text. Otherwise the bus rides and their fares are
											// listed, followed by the metro rides or the metro
											// shortfall.
											balance in -1..<1 -> {
												append(context.getString(R.string.bancrot))
												return@buildString
											}
											balance < busPriceForMaxRides -> {
												append(context.getString(R.string.you_are_loose))
												return@buildString
											}
											else -> {
												append(context.getString(R.string.equals_text_should_be_enough))
												val ridesMade = TransportType.describeFares(
													type = TransportType.Bus,
													remainingAmount = balance,
													startIndex = groundRidesMade
												)
												append(
													context.getString(
														/* resId = */ R.string.equals_text_should_be_enough_bus,
														busMaxRides.pluralForm(
															context.getString(R.string.ride1),
															context.getString(R.string.ride2),
															context.getString(R.string.ride5)
														),
														ridesMade
													)
												)
												// With no affordable metro ride, the shortfall is
												// shown as the next metro price minus the balance,
												// so a price of 60 and a balance of 45 show 15 along
												// with 60.
												if (subwayMaxRides > 0) {
													append(
														context.getString(
															/* resId = */ R.string.equals_text_should_be_enough_metro,
															subwayMaxRides.pluralForm(
																context.getString(R.string.ride1),
																context.getString(R.string.ride2),
																context.getString(R.string.ride5)
															),
															TransportType.describeFares(
																type = TransportType.Subway,
																remainingAmount = balance,
																startIndex = subwayRidesMade
															)
														)
													)
												} else {
													append(
														context.getString(
															/* resId = */ R.string.equals_text_not_enough_metro,
															(subwayPriceForMaxRides - balance).toString(),
															subwayPriceForMaxRides.toString()
														)
													)
												}
											}
										}
									}
									// The legal text follows the subtitle and is hidden whenever
									// the subtitle is blank.
									layoutBalance.legalTextView.isVisible = subtitle.isNotBlank()
									layoutBalance.subtitleTextView.text = subtitle
									layoutBalance.subtitleTextView.isVisible = true
									// Only a 26-character card id shows the payment button, but
									// its top-up listener is attached in every case.
									layoutBalance.paymentButton.isVisible = card.cardId.length == 26
									layoutBalance.paymentButton.setOnClickListener {
										topUpClickListener(card)
									}
									layoutBalance.bodyTextView.text =
										CardDateFormatter.formatInfoDate(card, context)
								}

								is Card2.PreferentialCard -> {
									layoutBalance.caption1TextView.text = buildString {
										val cardName = card.cardName
										appendLine(
											context.getString(R.string.preferential_card) +
												if (cardName.isNullOrBlank()) "" else " «$cardName»"
										)
										// The holder line appears only when both names are
										// non-empty, with the last name first.
										if (!card.firstName.isNullOrEmpty() && !card.lastName.isNullOrEmpty()) {
											appendLine(card.lastName + " " + card.firstName)
										}
									}
									layoutBalance.h1TextView.isVisible = false
									layoutBalance.h2TextView.text =
										CardDateFormatter.describeRemainingDays(card, context)
									layoutBalance.h2TextView.isVisible = true
									layoutBalance.titleTextView.isVisible = false
									layoutBalance
										.bodyTextView
										.text = CardDateFormatter.formatExpiryDate(card, context)
									layoutBalance.legalTextView.isVisible = true
									layoutBalance.subtitleTextView.text =
										CardDateFormatter.formatMetroRides(card, context)
									layoutBalance.subtitleTextView.isVisible = true
									layoutBalance.paymentButton.isVisible = false
								}
							}
							// the top-up button's word shows and taps with the button
							layoutBalance.root.findViewById<View>(R.id.topUpTextView).apply {
								// This runs after the subtype branch so it reads the payment
								// button visibility that branch just set.
								isVisible = layoutBalance.paymentButton.isVisible
								setOnClickListener { layoutBalance.paymentButton.performClick() }
							}
							// While needsLegacyPath is false, the ride animation layout is shown,
							// played for 100 ms and paused. The flag is then set so later
							// detections skip this step.
							if (!readerFragment.needsLegacyPath) {
								requireBinding.layoutStart.rideAnimationLayout.setVisible(true)
								with(requireBinding.layoutStart.rideAnimationView) {
									playAnimation()
									delay(100)
									pauseAnimation()
								}
								readerFragment.needsLegacyPath = true
							}
							// The scroll position resets to the top, the banners animate into the
							// reveal state and the coin is made fully transparent; EmptyState
							// later brings the coin back to 0.4 alpha.
							requireBinding.scrollView.scrollTo(0, 0)
							requireBinding.lowerBanner.setExpanded(false, true)
							requireBinding.upperBanner.setExpanded(true, true)
							requireBinding.layoutStart.coinImage.setAlpha(0f)
						}
				} else {
					readerFragment.hideBanners()
				}
			}

			// This branch runs synchronously with no lifecycle launch and no wait for ads.
			ReaderContract.State.EmptyState -> {
				with(readerFragment.requireBinding()) {
					// With the flag off, only the banners are hidden, and return@with leaves the
					// block with hideBanners' result.
					if (!FirebaseRemoteConfig.getInstance().getBoolean("nfc_global")) return@with readerFragment.hideBanners()
					val rideLayout = layoutStart.rideAnimationLayout
					rideLayout.setVisible(false)
					// Each banner is toggled only when it is not already in the target state, so a
					// repeated empty state does not replay its animation.
					if (upperBanner.isExpanded) upperBanner.setExpanded(false, true)
					if (!lowerBanner.isExpanded) lowerBanner.setExpanded(true, true)
					// The coin is reset to fixed start values, 110 degrees rotation and a 70 px
					// offset, so every empty state animates from the same pose.
					layoutStart.coinImage.setAlpha(0.4f)
					layoutStart.coinImage.setScaleX(1f)
					layoutStart.coinImage.setScaleY(1f)
					layoutStart.coinImage.setTranslationY(70f)
					layoutStart.coinImage.setRotation(110f)
					// Only rotation is animated, over 1000 ms with deceleration. The 70 px
					// vertical offset set above is left as it is.
					layoutStart.coinImage.animate()
						.setDuration(1000)
						.setInterpolator(DecelerateInterpolator())
						.rotation(0f)
						.rotationBy(-120f)
						.withEndAction { }
						.start()
				}
			}

		}
	}
}
