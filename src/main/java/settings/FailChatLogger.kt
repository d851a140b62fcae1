/*
 * Puts a fixed FailChat entry into an analytics parameter map.
 */
package settings

object FailChatLogger: (HashMap<String, Any>) -> Unit {
  override fun invoke(p1: HashMap<String, Any>) {
    p1["FailChat"] = "FailChat"
  }
}
