package app.tour

import om.LocalizedText

data class TourCategory(
    val id: String,
    val name: LocalizedText,
    val link: String,
    val isSelected: Boolean
) {
    /**
     * Copies every other field unchanged, so id, name and link stay the same.
     */
    fun copyWithSelected(selected: Boolean) = copy(isSelected = selected)
}
