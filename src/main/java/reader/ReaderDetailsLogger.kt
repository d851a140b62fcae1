package reader

import java.util.HashMap

/**
 * Shared tag marking the event as coming from this screen.
 */
object ReaderDetailsLogger : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["openedDetails"] = "Reader"
    }
}
