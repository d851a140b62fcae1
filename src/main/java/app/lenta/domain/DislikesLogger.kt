package app.lenta.domain

/**
 * Adds a fixed "dislikes" entry to the "lenta" event params.
 */
object DislikesLogger : (HashMap<String, String>) -> Unit {

    override fun invoke(logParams: HashMap<String, String>) {
        logParams.put("dislikes", "dislikes")
    }
}
