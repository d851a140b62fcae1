package settings

/**
 * Tags the joinTelegram analytics event as a failed channel open.
 */
object FailChannelLogger: (HashMap<String, String>) -> Unit {
  override fun invoke(p1: HashMap<String, String>) {
    p1["FailChannel"] = "FailChannel"
  }
}
