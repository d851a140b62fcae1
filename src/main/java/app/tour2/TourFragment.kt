/*
 * Shows one tour's details, read from the "tour" argument that TourArgsInitializer writes. The
 * view binding is created in onCreateView, filled in onViewCreated and dropped in onDestroyView,
 * so it is usable only between those calls. Text fields with no content are hidden through
 * setTextOrHide, prices are listed one line per order option, and categories become large chips.
 * The open button opens the tour's url through the navigator and logs BuyClickedEvent under
 * "tours".
 */
package app.tour2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import analytics.AnalyticsLogger
import app.navigation.BaseToolbarFragment
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import databinding.TourFragmentBinding
import plus.yeti.plantain.R
import plus.yeti.plantain.ui.sputnik8.data.Category
import plus.yeti.plantain.ui.sputnik8.data.TourModel

class TourFragment : BaseToolbarFragment() {

    private var binding: TourFragmentBinding? = null

    override val layoutId = R.layout.tour_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TourFragmentBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar("", R.drawable.ic_arrow_left_grey)

        // requireArguments throws when there are no arguments, and the cast throws when "tour" is
        // missing.
        val tourModel = requireArguments().getSerializable("tour") as TourModel

        requireNotNull(binding).apply {
            Glide.with(requireContext()).load(tourModel.mainPhoto.big).into(pictureImageView)
            hostTextView.setTextOrHide(tourModel.host?.name?.let { requireContext().getString(R.string.tour_provide_by, it) }).also { hostTextView.isVisible = false }
            titleTextView.setTextOrHide(tourModel.title)
            descriptionTextView.setTextOrHide(tourModel.description)
            durationTextView.text = tourModel.duration
            // Shows the rating only when it is above zero; a null or non-positive rating leaves
            // the text null.
            ratingTextView.text = tourModel.customersReviewRating?.let { if (it > 0) requireContext().getString(R.string.tour_customer_rating, tourModel.customersReviewRating.toString()) else null }
            recommendationTextView.setTextOrHide(tourModel.recommendation?.toString())
            whatIncludedTextView.setTextOrHide(tourModel.whatIncluded)
            whatNotIncludedTextView.setTextOrHide(tourModel.whatNotIncluded)

            val priceBuilder = StringBuilder()
            for (orderOption in tourModel.orderOptions) {
                // Skips options whose first order line has no price, or that have no order lines;
                // an option "Adult" priced 1500 adds "Adult: 1500 ₽" and a newline.
                val price = orderOption.orderLines.firstOrNull()?.price ?: continue
                priceBuilder.append(
                    "${orderOption.title}: $price ₽"
                )
                priceBuilder.appendLine()
            }
            // When no option has a price the text is empty, so the view is hidden.
            priceTextView.setTextOrHide(priceBuilder.toString())

            categoriesChipGroups.addCategories(tourModel.categories.orEmpty())

            openButton.setOnClickListener {
                // The tour's page opens first; the buy click is logged after it.
                navigator.openUrl(tourModel.url)
                AnalyticsLogger.logEvent("tours", BuyClickedEvent)
            }
        }
    }

    private fun ChipGroup.addCategories(categories: List<Category>) {
        removeAllViewsInLayout()

        for (category in categories) {
            val chip = LayoutInflater.from(context).inflate(R.layout.single_chip_tour_large, this, false) as Chip
            chip.text = category.shortName
            addView(chip)
        }
    }

    /**
     * Hides the view for null, empty or whitespace-only text and shows it otherwise, so a hidden
     * view can be shown again.
     */
    fun TextView.setTextOrHide(text: String?) {
        this.text = text
        isVisible = !text.isNullOrBlank()
    }

    companion object

}
