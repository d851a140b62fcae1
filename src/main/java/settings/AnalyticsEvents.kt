package settings

/**
 * The parameters of the settings screen's analytics events.
 */
enum class AnalyticsEvents : (HashMap<String, Any>) -> Unit {
    /** An event from the settings screen. */
    SETTINGS;

    override fun invoke(p1: HashMap<String, Any>) {
        p1["screen"] = "settings"
    }
}
