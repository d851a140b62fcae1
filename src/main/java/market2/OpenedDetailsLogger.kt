/*
 * Adds a fixed "openedDetails" tag of "Market" to analytics tags, through one shared instance.
 */
package market2

internal class OpenedDetailsLogger : (HashMap<String, Any>) -> Unit {

    override fun invoke(tags: HashMap<String, Any>) {
        tags["openedDetails"] = "Market"
    }

    companion object {
        val instance: OpenedDetailsLogger = OpenedDetailsLogger()
    }
}
