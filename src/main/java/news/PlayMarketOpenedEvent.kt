package news

/**
 * Fills the parameters of the event logged when the Play Market is opened from a news item
 */
object PlayMarketOpenedEvent : (HashMap<String, String>) -> Unit {

    override fun invoke(params: HashMap<String, String>) {
        // Sets the single key playMarketOpened, whose value is the same string.
        params["playMarketOpened"] = "playMarketOpened"
    }

}
