/*
 * Holds the CardTypeBinding of one card row and maps daily periods to title branches.
 */
package go

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardTypeBinding
import app.nfc.DailyPeriod

class CardTypeViewHolder(val binding: CardTypeBinding) : RecyclerView.ViewHolder(binding.root) {

    // Branch of the title selection for each period ordinal; 0 means no branch
    object PeriodIndexMap {

        @JvmField
        val indexMap = IntArray(DailyPeriod.values().size)


        init {

            indexMap[0] = 1

            indexMap[1] = 2

            indexMap[2] = 3

            indexMap[3] = 4

            indexMap[4] = 5

            indexMap[5] = 6

            indexMap[6] = 7

            indexMap[7] = 8
        }
    }
}
