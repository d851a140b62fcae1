/*
 * Switches the reader screen between the banner and the news pager according to the news state.
 * Idle hides the news title. Any other state shows the title, feeds the pager's adapter and hides
 * the banner.
 */
package reader

import android.os.Build
import android.view.View
import app.news.NewsAdapter
import app.news.NewsFeature.NewsState

class NewsTitleCollector(private val readerFragment: ReaderFragment) {

    suspend fun emit(value: NewsState) {
        val binding = readerFragment.requireBinding()
        if (value == NewsState.IdleState) {
            // Below API 24 the banner flag is left as it was in the idle state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                readerFragment.bannerModel.value.isVisible = true
            }
            binding.newsTitleTextView.visibility = View.GONE
        } else {
            // Any state other than IdleState is assumed to be NewsList; any other subtype
            // makes this cast throw.
            val newsListState = value as NewsState.NewsList
            binding.newsTitleTextView.visibility = View.VISIBLE
            (binding.newsViewPager.adapter as NewsAdapter).submitList(newsListState.news)
            // The banner is hidden on every API level, unlike the idle branch, which shows it only
            // on API 24 and above.
            readerFragment.bannerModel.value.isVisible = false
        }
    }
}
