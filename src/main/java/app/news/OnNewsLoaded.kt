/*
 * Action that carries the loaded news into NewsViewModel's reducer.
 */
package app.news

import plus.yeti.plantain.db.model.entity.News

data class OnNewsLoaded(val news:List<News>) : NewsFeature.NewsAction
