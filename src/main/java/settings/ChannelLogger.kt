package settings

/**
 * Tags the joinTelegram analytics event as a successful channel open.
 */
object ChannelLogger: (HashMap<String, String>) -> Unit {
  override fun invoke(p1: HashMap<String, String>) {
    p1["Channel"] = "Channel"
  }
}
