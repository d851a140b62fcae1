/*
 * Adds openedDetails set to Reader to an analytics parameter map.
 */
package reader

import java.util.HashMap

object ReaderDetailsLogger : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["openedDetails"] = "Reader"
    }
}
