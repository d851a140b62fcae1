/*
 * Holds the adapter's news list, which starts empty; setItems replaces the whole reference at
 * once.
 */
package app.news

import app.navigation.ListDataHolder
import plus.yeti.plantain.db.model.entity.News

class NewsDataSource : ListDataHolder<News>() {

    @JvmField var news: List<News> = emptyList()

    override fun setItems(items: List<News>) {
        news = items
    }
}
