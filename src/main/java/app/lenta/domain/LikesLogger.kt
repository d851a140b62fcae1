package app.lenta.domain

/**
 * Adds a fixed "likes" entry to the "lenta" event params.
 */
object LikesLogger : (HashMap<String, String>) -> Unit {

    override fun invoke(logParams: HashMap<String, String>) {
        logParams.put("likes", "likes")
    }
}
