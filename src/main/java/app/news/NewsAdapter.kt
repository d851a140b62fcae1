/*
 * Adapts News items to the item_news row layout, keeps them in a NewsDataSource, and wires each
 * row's container click to the caller's callback through a NewsClickListener.
 */
package app.news

import app.navigation.BindingListAdapter
import app.navigation.BindingViewHolder
import app.navigation.ListDataHolder
import plus.yeti.plantain.R
import app.binding.NewsItemBinding
import plus.yeti.plantain.db.model.entity.News

class NewsAdapter(onClick: (News) -> Unit) :
        BindingListAdapter<NewsItemBinding, News>() {

    override val layoutId: Int = R.layout.item_news

    override val dataHolder: ListDataHolder<News> = NewsDataSource()

    /**
     * The cast assumes the holder's binding is a NewsItemBinding. The listener gets the adapter
     * and the row position, not the News item itself.
     */
    override val bindCallback: ((holder: BindingViewHolder, position: Int) -> Unit)? =
            { holder, position ->
                (holder.binding as NewsItemBinding).container.setOnClickListener(
                        NewsClickListener(onClick, this@NewsAdapter, position))
            }

}
