/*
 * Logs a news-opened event, then opens a news fragment with the clicked item written into its
 * arguments.
 */
package reader

import analytics.AnalyticsLogger.logEvent
import news.NewsArgsWriter
import news.NewsFragment
import plus.yeti.plantain.db.model.entity.News
import util.withArguments
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewsClickHandler(private val fragment: ReaderFragment) : (News) -> Unit {
    override fun invoke(clickedNews: News): Unit = with(fragment) {
        logEvent("onNewsOpened") {
            // The date is the current day, formatted as yy-MM-dd in the default locale, not the
            // news item's own date.
            put("date",
                with(SimpleDateFormat("yy-MM-dd", Locale.getDefault())) { format(Date()) })
            put("title", clickedNews.title)
            put("source", "ReaderFragment")
        }

        baseActivity.openFragment(
            NewsFragment().also { it.withArguments(NewsArgsWriter(clickedNews)) })
    }
}
