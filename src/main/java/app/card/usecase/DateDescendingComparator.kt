/*
 * Orders history wrappers newest first by comparing the second date against the first.
 */
package app.card.usecase

import java.util.Comparator

class DateDescendingComparator : Comparator<SpbCardPlantainWrapper> {

    override fun compare(o1: SpbCardPlantainWrapper, o2: SpbCardPlantainWrapper): Int {
        return o2.date.compareTo(o1.date)
    }
}
