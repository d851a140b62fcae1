/*
 * Puts a fixed FailChannel entry into an analytics parameter map.
 */
package settings

object FailChannelLogger: (HashMap<String, Any>) -> Unit {
  override fun invoke(p1: HashMap<String, Any>) {
    p1["FailChannel"] = "FailChannel"
  }
}
