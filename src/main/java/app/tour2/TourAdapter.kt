/*
 * Shows tours as cards in a RecyclerView, each with a price, cover photo, title, duration, rating
 * and up to three category chips. ListAdapter keeps the current list and diffs new submissions
 * with ItemDiffCallback. onCreateViewHolder inflates one ItemTourBinding per holder, and
 * onBindViewHolder refills it from the item's tourModel each time the holder is reused. Tapping a
 * card passes its TourItem to the onItemClick callback given at construction.
 */
package app.tour2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.chip.ChipGroup
import app.binding.ItemTourBinding
import app.util2.DimensionUtils
import app.util2.RoundedOutlineProvider
import plus.yeti.plantain.R
import plus.yeti.plantain.ui.sputnik8.data.Category
import app.tours.TourItem
import outcome.ItemDiffCallback

class TourAdapter(
    val onItemClick: (TourItem) -> Unit,
) : ListAdapter<TourItem, TourAdapter.TourViewHolder>(ItemDiffCallback(null)) {

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): TourViewHolder {
        val binding = ItemTourBinding.inflate(LayoutInflater.from(container.context), container, false)
        return TourViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TourViewHolder, position: Int) {
        val tourItem = getItem(position)
        holder.binding.apply {
            // Uses the market_price resource when intPrice is present, and otherwise falls back to
            // the raw price string.
            priceTextView.text = tourItem.tourModel.intPrice?.let { priceInt ->
                root.resources.getString(R.string.market_price, priceInt.toString())
            } ?: tourItem.tourModel.price

            Glide.with(holder.itemView)
                .load(tourItem.tourModel.coverPhoto.big)
                .into(photoImageView)

            titleTextView.text = tourItem.tourModel.title

            durationTextView.text = tourItem.tourModel.duration
            ratingTextView.text = holder.itemView.context.getString(R.string.tour_customer_rating, tourItem.tourModel.customersReviewRating.toString())

            // The listener is set again on every bind, so a recycled holder reports its current
            // item and not an earlier one.
            holder.itemView.setOnClickListener {
                onItemClick(tourItem)
            }

            // Converts 16 to pixels through DimensionUtils; clipping to the rounded outline rounds
            // the card's content as well as its background.
            val radius = with(DimensionUtils) { 16.toPx() }.toFloat()
            tourLayout.outlineProvider = RoundedOutlineProvider(radius)
            tourLayout.clipToOutline = true
            // Shows at most three categories; null categories gives no chips.
            tourChipGroups.addCategories((tourItem.tourModel.categories ?: listOf()).take(3))
        }
    }

    private fun ChipGroup.addCategories(categories: List<Category>) {
        // Recycled groups still hold the chips from their last bind, so they are cleared before
        // new ones are added.
        removeAllViewsInLayout()

        for (category in categories) {
            val chip = LayoutInflater.from(context).inflate(R.layout.single_chip_tour, this, false) as com.google.android.material.chip.Chip
            chip.text = category.shortName
            addView(chip)
        }
    }

    inner class TourViewHolder(val binding: ItemTourBinding) : RecyclerView.ViewHolder(binding.root)

}
