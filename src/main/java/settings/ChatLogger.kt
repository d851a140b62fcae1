/*
 * Puts a fixed Chat entry into an analytics parameter map.
 */
package settings

object ChatLogger: (HashMap<String, Any>) -> Unit {
  override fun invoke(p1: HashMap<String, Any>) {
    p1["Chat"] = "Chat"
  }
}
