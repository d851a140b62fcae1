/*
 * Defines the view holder types for the rides list, each wrapping one generated binding that it
 * exposes for the caller to fill. Every concrete holder extends the sealed
 * ConstraintItemViewHolder, including the two declared at the outer level, so the set is closed
 * and a when over it can be exhaustive. Only the ride-count holder has logic, building a plural
 * label.
 */
package app.clicks

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonPanelBinding
import app.binding.DualLayoutBinding
import app.binding.FrameLayoutPair
import app.binding.ItemRideDayBinding
import app.binding.ItemRideMonthBinding
import app.binding.ItemRideTopupBinding
import app.binding.ItemRideTripBinding
import plus.yeti.plantain.R
import app.util2.ViewUtils

sealed class ListItemViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    sealed class ConstraintItemViewHolder(
        view: View,
    ) : ListItemViewHolder(view) {

        class NoCardsViewHolder(
            val binding: ItemRideTripBinding
        ) : ConstraintItemViewHolder(binding.root) {
            companion object
        }

        class CardDetailViewHolder(
            val binding: ItemRideTopupBinding,
        ) : ConstraintItemViewHolder(binding.root) {
        }

        class CardSummaryViewHolder(
            val binding: ItemRideDayBinding,
        ) : ConstraintItemViewHolder(binding.root) {
        }

        class RideItemViewHolder(
            val binding: ItemRideMonthBinding,
        ) : ConstraintItemViewHolder(binding.root) {
        }

        class RideCountViewHolder(
            val binding: DualLayoutBinding,
        ) : ConstraintItemViewHolder(binding.root) {
            /**
             * Passes the three ride strings to ViewUtils.pluralForm, which picks one of them for
             * the count in rides; the context supplies the strings for the current locale.
             */
            fun getRideCountText(context: Context, rides: Int): String {
                return with(ViewUtils) {
                    rides.pluralForm(
                        context.getString(R.string.ride1single),
                        context.getString(R.string.ride2),
                        context.getString(R.string.ride5)
                    )
                }
            }
        }
    }

    /**
     * Declared outside ConstraintItemViewHolder yet extends it, which Kotlin allows within the
     * same package and module.
     */
    class FrameItemViewHolder(
        val binding: FrameLayoutPair,
    ) : ConstraintItemViewHolder(binding.root)

    class LinearItemViewHolder(
        val binding: ButtonPanelBinding
    ) : ConstraintItemViewHolder(binding.root)
}
