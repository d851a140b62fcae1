/*
 * Shows tour items in a RecyclerView, with ListAdapter diffing submitted lists through
 * ItemDiffCallback. onCreateViewHolder inflates the item binding unattached, and onBindViewHolder
 * fills it from tour.tourModel: price, cover photo via Glide, title, duration, rating,
 * recommendation, rounded corners and up to three category chips. Clicking an item passes its
 * TourItem to onTourClick.
 */
package market2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMarketTourBinding
import app.tours.TourItem
import app.util2.DimensionUtils
import app.util2.RoundedOutlineProvider
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import outcome.ItemDiffCallback
import plus.yeti.plantain.R

class TourAdapter(
    @JvmField val onTourClick: (TourItem) -> Unit
) : ListAdapter<TourItem, TourAdapter.TourViewHolder>(ItemDiffCallback(null)) {

    inner class TourViewHolder(val binding: ItemMarketTourBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TourViewHolder, position: Int) {

        val tour = getItem(position)

        with(holder.binding) {
            // Formats intPrice through the market_price string when present; if intPrice is null,
            // the raw price text is shown unchanged.
            priceTextView.text = tour.tourModel.intPrice
                ?.let {
                    root.resources.getString(
                        R.string.market_price,
                        it.toString()
                    )
                }
                ?: tour.tourModel.price

            Glide
                .with(holder.itemView)
                .load(tour.tourModel.coverPhoto.big)
                .into(photoImageView)

            titleTextView.text = tour.tourModel.title

            durationTextView.text = tour.tourModel.duration

            ratingTextView.text = tour.tourModel.customersReviewRating.toString()

            recommendationTextView.text = tour.tourModel.recommendation.toString()

            holder.itemView.setOnClickListener { onTourClick(tour) }

            // Corner radius of 16 scaled for the screen density
            val tourItemRadius =
                with(DimensionUtils) { 16.toPx() }.toFloat()

            tourLayout.outlineProvider = RoundedOutlineProvider(tourItemRadius)
            tourLayout.clipToOutline = true

            // Holders are recycled, so chips from a previously bound tour must be cleared first,
            // or they would pile up across binds.
            tourChipGroups.removeAllViewsInLayout()

            // Null categories give no chips; with five categories only the first three in list
            // order are shown.
            for (category in (tour.tourModel.categories ?: emptyList()).take(3)) {
                // Inflated with attachToRoot false so inflate returns the Chip itself for the
                // cast; addView then attaches it.
                val chip = LayoutInflater.from(tourChipGroups.context).inflate(
                    R.layout.single_chip_tour,
                    tourChipGroups,
                    false
                ) as Chip

                chip.text = category.shortName
                tourChipGroups.addView(chip)
            }
        }
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): TourViewHolder {
        val binding =
            ItemMarketTourBinding.inflate(LayoutInflater.from(container.context), container, false)
        return TourViewHolder(binding)
    }
}
