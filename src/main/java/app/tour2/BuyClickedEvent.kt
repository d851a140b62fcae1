/*
 * Fills an analytics parameter map with a single buyClicked entry.
 */
package app.tour2

object BuyClickedEvent : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["buyClicked"] = "buyClicked"
    }

}
