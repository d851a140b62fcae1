/*
 * Shows comments in a RecyclerView. Each row is inflated from item_comment and its views are
 * gathered into an ItemRowBinding, which bindTo fills with the author, date, text and vote counts.
 * Like, dislike and delete taps go back to the caller through the constructor lambdas, and
 * ListAdapter with ItemDiffCallback handles list updates. Official rows get a fixed name and a
 * badge, and heavily downvoted rows from other accounts fade.
 */
package lenta.comments

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRowBinding
import app.lenta.domain.CommentListItem
import androidx.core.content.ContextCompat as a_2
import config.AppConfig.OfficialAccounts
import outcome.ItemDiffCallback
import plus.yeti.plantain.R
import java.text.SimpleDateFormat
import java.util.Locale

class CommentsListAdapter(
    private val onLikeClick: (CommentListItem) -> Unit,
    @JvmField val onDeleteClick: (CommentListItem) -> Unit,
    @JvmField val onDislikeClick: (CommentListItem) -> Unit,
) : ListAdapter<CommentListItem, RecyclerView.ViewHolder>(ItemDiffCallback(null)) {

    /**
     * viewType is ignored, so every row is a comment row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_comment, parent, false)
                .let {
                    // The inflated root must be a ConstraintLayout, or the cast throws.
                    val layout = it as ConstraintLayout
                    ItemRowBinding(
                        layout,
                        it.requireChild(R.id.dateTextView),
                        it.requireChild(R.id.deleteButton),
                        it.requireChild(R.id.dislikeButton),
                        it.requireChild(R.id.hostTextView),
                        it.requireChild(R.id.likeButton),
                        layout,
                        it.requireChild(R.id.officialImageView),
                        it.requireChild(R.id.textTextView)
                    )
                }
        )
    }

    // Finds a child of the inflated row, failing when the layout lacks it.
    private fun <T : View> View.requireChild(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * The cast holds because onCreateViewHolder only creates CommentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommentViewHolder).bindTo(getItem(position))
    }

    /**
     * Inner, so bindTo can reach the adapter's onLikeClick, onDeleteClick and onDislikeClick.
     */
    inner class CommentViewHolder(
        val binding: ItemRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every bind sets each listener, background, visibility and alpha, clearing them where
         * needed, because a recycled row keeps whatever an earlier item left.
         */
        @SuppressLint("SetTextI18n", "SimpleDateFormat")
        fun bindTo(item: CommentListItem) {
            val context = binding.root.context
            // Official status comes from the comment uid being in OfficialAccounts.ids(). It
            // replaces the author with a fixed app name, shows iconView and exempts the row from
            // fading.
            val isOfficial = OfficialAccounts.ids().contains(item.comment.uid)
            binding.run {
                detailView.text =
                    when (isOfficial) {
                        true -> "Приложение Подорожка"
                        false -> item.comment.author
                    }
                iconView.visibility =
                    when (isOfficial) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                // A null createdAt shows "-"; otherwise the date is day, month name, year and
                // 24-hour time in the default locale.
                titleView.text = item.comment.createdAt
                    ?.run { SimpleDateFormat("d MMMM yyyy HH:mm", Locale.getDefault()).format(this) }
                    ?: "-"
                (trailingButton as TextView).text = item.comment.commentText
                statusView.text = context.getString(
                    R.string.lenta_button_likes_title,
                    item.comment.likes
                )
                // Once the user has liked the comment, statusView loses its listener and gets the
                // highlight, so this row sends no second like.
                if (item.likedByUser)
                    statusView.setOnClickListener(null)
                else
                    statusView.setOnClickListener { onLikeClick(item) }
                statusView.background =
                    if (item.likedByUser)
                        a_2.getDrawable(context, R.drawable.shape_interacted_messaged)
                    else null
                // Delete shows only on the user's own comments; its listener is always set, but a
                // GONE view takes no taps.
                subtitleView.visibility =
                    when (item.selfMessage) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                subtitleView.setOnClickListener { onDeleteClick(item) }
                // With zero dislikes the plain title is used; otherwise the count goes into the
                // numbered string.
                priceView.text =
                    if (item.comment.dislikes == 0)
                        context.getText(R.string.comment_button_dislike_title)
                    else
                        context.getString(
                            R.string.comment_button_dislike_title_num,
                            item.comment.dislikes
                        )
                if (item.dislikedByUser)
                    priceView.setOnClickListener(null)
                else
                    priceView.setOnClickListener { onDislikeClick(item) }
                priceView.background =
                    if (item.dislikedByUser)
                        a_2.getDrawable(context, R.drawable.shape_interacted_messaged)
                    else null
                // Net downvotes are dislikes minus likes, and fading starts at 3. The cap at 15
                // leaves the band unchanged, since anything above 10 already gets 0.2. For
                // example, 9 dislikes and 2 likes give 7 and alpha 0.4.
                val downvotes = item.comment.dislikes - item.comment.likes
                if (downvotes >= 3 && !isOfficial) {
                    val downvotesDiff = downvotes.coerceAtMost(15)
                    if (downvotesDiff in 3..6)
                        binding.root.alpha = 0.6f
                    else if (downvotesDiff in 7..10)
                        binding.root.alpha = 0.4f
                    else
                        binding.root.alpha = 0.2f
                } else {
                    binding.root.alpha = 1f
                }
            }
        }
    }
}
