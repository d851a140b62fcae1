/*
 * Tour category record whose selection flag changes only by making a copy.
 */
package app.tour

import app.ui2.LocaleString

data class TourCategory(
    val id: String,
    val name: LocaleString,
    val link: String,
    val isSelected: Boolean = false
) {
    fun copyWithSelected(selected: Boolean) = copy(isSelected = selected)
}
