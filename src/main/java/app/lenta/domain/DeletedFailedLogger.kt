/*
 * Sets deletedMessage to failed in the analytics params, replacing any earlier value under that
 * key.
 */
package app.lenta.domain

object DeletedFailedLogger : (HashMap<String, Any>) -> Unit {

    override fun invoke(logParams: HashMap<String, Any>) {
        logParams.put("deletedMessage", "failed")
    }
}
