package app.clicks

import android.content.Context
import app.binding.HeaderRidesBinding
import plus.yeti.plantain.R

class RideCountHolder(val binding: HeaderRidesBinding) : ListItemViewHolder(binding.root) {
    companion object {
        const val defaultType = 0
    }

    /**
     * Chooses the single, few or many ride string for ridesCount by calling pluralForm.
     */
    fun formatRides(context: Context, ridesCount: Int): String {
        val single = context.getString(R.string.ride1single)
        val few = context.getString(R.string.ride2)
        val many = context.getString(R.string.ride5)
        return pluralForm(ridesCount, single, few, many)
    }
}
