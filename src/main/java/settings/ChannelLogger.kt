/*
 * Puts a fixed Channel entry into an analytics parameter map.
 */
package settings

object ChannelLogger: (HashMap<String, Any>) -> Unit {
  override fun invoke(p1: HashMap<String, Any>) {
    p1["Channel"] = "Channel"
  }
}
