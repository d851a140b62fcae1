package settings

/**
 * Tags the joinTelegram analytics event as a successful chat open.
 */
object ChatLogger: (HashMap<String, String>) -> Unit {
  override fun invoke(p1: HashMap<String, String>) {
    p1["Chat"] = "Chat"
  }
}
