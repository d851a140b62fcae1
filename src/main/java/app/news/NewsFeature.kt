/*
 * Defines the news screen contract: IdleState until a NewsList state carries the loaded items,
 * with NewsAction subtypes driving changes.
 */
package app.news

import core.viewmodel.BaseViewModel
import plus.yeti.plantain.db.model.entity.News

abstract class NewsFeature : BaseViewModel<NewsFeature.NewsState, NewsFeature.NewsAction>() {

    sealed interface NewsState {
        object IdleState : NewsState
        data class NewsList(val news: List<News>) : NewsState
    }

    sealed interface NewsAction
}
