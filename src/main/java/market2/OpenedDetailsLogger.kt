package market2

/**
 * Callback that adds the opened-details tag to an analytics event's tag map.
 */
internal class OpenedDetailsLogger : (HashMap<String, String>) -> Unit {

    override fun invoke(tags: HashMap<String, String>) {
        tags["openedDetails"] = "Market"
    }

    companion object {
        val instance: OpenedDetailsLogger = OpenedDetailsLogger()
    }
}
