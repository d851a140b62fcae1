/*
 * Adds the fragment's pendingPosition and the names entry at that index to a parameter map, so
 * pendingPosition must index names.
 */
package reader

internal class CardSelectionLogger(
	private val fragment: ReaderFragment,
	private val names: Array<String>
) : (HashMap<String, Any>) -> Unit {
	override fun invoke(params: HashMap<String, Any>) {
		params["selectedCard"] = fragment.pendingPosition
		params["cardName"] = names[fragment.pendingPosition]
	}
}
