/*
 * Lazily creates one shared ImpressionTracker on first access, via AnalyticsFactory.
 */
package app.analytics

object AnalyticsHolder {

    private object AnalyticsFactory : () -> ImpressionTracker {
        override fun invoke() = ImpressionTracker()
    }

    val analytics: ImpressionTracker by lazy(AnalyticsFactory)
}
