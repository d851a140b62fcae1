package app.news

import android.view.View
import plus.yeti.plantain.db.model.entity.News

/**
 * A news row's click: hands the news at the row's bound position to onClick.
 */
class NewsClickListener(
    private val onClick: (News) -> Unit,
    private val adapter: NewsAdapter,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        onClick((adapter.dataHolder as NewsDataSource).news[position])
    }
}
