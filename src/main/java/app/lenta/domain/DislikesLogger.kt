/*
 * Adds a dislikes entry to the analytics params; repeated calls still leave one entry.
 */
package app.lenta.domain

object DislikesLogger : (HashMap<String, Any>) -> Unit {

    override fun invoke(logParams: HashMap<String, Any>) {
        logParams.put("dislikes", "dislikes")
    }
}
