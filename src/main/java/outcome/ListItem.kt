package outcome

interface ListItem {
    /**
     * Stable identifier that ItemDiffCallback compares for item identity.
     */
    val id: String
}
