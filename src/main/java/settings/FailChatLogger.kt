package settings

/**
 * Tags the joinTelegram analytics event as a failed chat open.
 */
object FailChatLogger: (HashMap<String, String>) -> Unit {
  override fun invoke(p1: HashMap<String, String>) {
    p1["FailChat"] = "FailChat"
  }
}
