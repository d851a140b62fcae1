package plus.yeti.plantain.db.model.entity

/**
 * A row of the CommentEntity table: one comment on the message messageId. createdAtLong is epoch
 * milliseconds, null when unknown.
 */
data class CommentEntity(
    @JvmField val id: String,
    @JvmField val messageId: String,
    @JvmField val enabled: Boolean,
    @JvmField val createdAtLong: Long?,
    @JvmField val uid: String,
    @JvmField val author: String,
    @JvmField val comment: String,
    @JvmField val likes: Int,
    @JvmField val dislikes: Int,
    @JvmField val complains: Int
)
