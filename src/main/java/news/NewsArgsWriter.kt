package news

import android.os.Bundle
import plus.yeti.plantain.db.model.entity.News

/**
 * Custom writer for the params bundle to start the news fragment to just show a news objects params.
 * @param news object to use data from
 */
class NewsArgsWriter(private val news: News) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        // The key must match the one NewsFragment reads, or the fragment finds no news and
        // navigates back.
        bundle.putParcelable(NewsFragment.KEY_NEWS, news)
    }

}
