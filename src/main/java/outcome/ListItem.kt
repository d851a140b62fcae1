package outcome

interface ListItem {
    /**
     * Stable identifier that ItemDiffCallback compares for content equality.
     */
    val id: String
}
