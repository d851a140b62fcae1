package app.lenta.domain

/**
 * Fills the "lenta" event params, marking deletedMessage as "failed".
 */
object DeletedFailedLogger : (HashMap<String, String>) -> Unit {

    override fun invoke(logParams: HashMap<String, String>) {
        logParams.put("deletedMessage", "failed")
    }
}
