package news

/**
 * Fills the parameters of the event logged when the Play Market is opened from a news item
 */
object PlayMarketLogEvent : (HashMap<String, String>) -> Unit {

    override fun invoke(params: HashMap<String, String>) {
        // Fills the same key and value as PlayMarketOpenedEvent, so both events log identical
        // parameters.
        params["playMarketOpened"] = "playMarketOpened"
    }

}
