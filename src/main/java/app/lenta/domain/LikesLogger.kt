/*
 * Adds a likes entry to the analytics params; repeated calls still leave one entry.
 */
package app.lenta.domain

object LikesLogger : (HashMap<String, Any>) -> Unit {

    override fun invoke(logParams: HashMap<String, Any>) {
        logParams.put("likes", "likes")
    }
}
