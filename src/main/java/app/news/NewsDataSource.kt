package app.news

import app.navigation.ListDataHolder
import plus.yeti.plantain.db.model.entity.News

/**
 * Plain holder for the news list; the adapter reads items from it.
 */
class NewsDataSource : ListDataHolder<News>() {

    override var items: List<News> = emptyList()
}
