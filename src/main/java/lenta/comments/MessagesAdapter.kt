/*
 * Renders feed items as rows showing the author, official badge, date, text, title, like count and
 * action buttons. Taps are forwarded through the four callbacks passed in by the owner, and row
 * updates are diffed by ItemDiffCallback. Every bound row overwrites its texts, dislike listener
 * and like background, so recycled views do not keep a previous item's state.
 */
package lenta.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import config.AppConfig.OfficialAccounts
import app.util2.ViewUtils
import outcome.ItemDiffCallback
import app.binding.ItemMessageBinding
import app.lenta.domain.LentaListItem
import app.lenta.model.Message
import plus.yeti.plantain.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each callback receives the whole item of the tapped row.
 */
class MessagesAdapter(
    @JvmField val onComplain: (LentaListItem) -> Unit,
    @JvmField val onLike: (LentaListItem) -> Unit,
    @JvmField val onDislike: (LentaListItem) -> Unit,
    private val onReply: (LentaListItem) -> Unit
) :
    ListAdapter<LentaListItem, MessagesAdapter.CommentViewHolder>(ItemDiffCallback(null)) {
    /**
     * There is a single view type. The row is inflated unattached, and RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding =
            ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = getItem(position)
        // This context supplies the row's strings and drawables.
        val resources = holder.binding.root.context
        with(holder.binding) {
            // The reply tap on the message body is attached only when this feature check passes.
            if (android.support.v4.media.AppHelpers.isFeatureEnabled(8)) {
                messageLayout.setOnClickListener {
                    onReply(item)
                }
            }
            hostTextView.text = item.message.author
            officialImageView.isVisible = item.message.uid in OfficialAccounts.ids()
            val pattern = "d MMMM yyyy HH:mm"
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            dateTextView.text = simpleDateFormat.format(item.message.createdAt)
            textTextView.text = item.message.message
            // Puts the item's like count into the button title resource.
            likeButton.text =
                resources.getString(R.string.lenta_button_likes_title, item.message.likes)
            likeButton.setOnClickListener { onLike(item) }
            // The background is set to null when the item is not liked, so a recycled row drops an
            // earlier item's highlight.
            likeButton.background =
                if (item.likedByUser) ContextCompat.getDrawable(resources, R.drawable.shape_interacted_messaged) else null
            complainButton.setOnClickListener { onComplain(item) }
            // A disliked item shows a fixed symbol and has no dislike listener, so it cannot be
            // disliked again. The else branch restores both for recycled rows.
            if (item.dislikedByUser) {
                dislikeButton.text = "\u23F3"
                dislikeButton.setOnClickListener(null)
            } else {
                dislikeButton.text =
                    resources.getText(R.string.lenta_button_dislike_title)
                dislikeButton.setOnClickListener { onDislike(item) }
            }
            // Uses the same title rules as the comments dialog header.
            titleTextView.text =
                when (val message = item.message) {
                    is Message.CommonMessage -> {
                        "\u26A1\uFE0F"
                    }
                    is Message.MetroMessage -> {
                        // For example, stations A and B give "<metro label>: A, B", and no
                        // stations give just the label.
                        val metroTitle = StringBuilder(resources.getString(R.string.lenta_transport_metro))
                        val metroStationsString = message.stations.joinToString(separator = ", ") {
                            it.getRusOrEngName(ViewUtils.isRussianLanguage())
                        }
                        // The blank check trims, the appended list is left as joined
                        if (metroStationsString.trim().isEmpty()) {
                            metroTitle.toString()
                        } else {
                            "$metroTitle: $metroStationsString"
                        }
                    }
                    is Message.OnGroundTransportMessage -> {
                        "${resources.getString(message.type.displayName())} ${message.transportNumber}"
                    }
                    is Message.DevelopersMessage -> {
                        "\uD83D\uDEE0"
                    }
                }
        }
    }

    /**
     * Keeps the binding so binding can reach the row's views directly.
     */
    inner class CommentViewHolder(val binding: ItemMessageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
