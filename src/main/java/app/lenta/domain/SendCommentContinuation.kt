package app.lenta.domain

import accounts.OfficialAccounts
import app.lenta.model.Comment
import java.util.Date
import java.util.UUID

suspend fun CommentsViewModelImpl.sendCommentContinuation(id: String, transportNumber: String) {
	// Official accounts post under a fixed name; others fall back from the saved author name to the user's name
	val userName = when (activeUser.userId.value) {
        in OfficialAccounts.officialUserIds() -> "Официальный аккаунт"
        else -> messageAuthorStorage.authorName ?: activeUser.userName ?: "-"
    }
	// Comment gets a random id and zeroed counters; userId must be a non-null String or this
	// throws.
	uploadComment.upload(Comment(
                UUID.randomUUID().toString(),
                id,
                true,
                Date(),
                activeUser.userId.value as String,
                userName,
                transportNumber,
                0, 0, 0
            )).onSuccess {
                // Success triggers Refresh and failure Retry; neither reports the error itself.
                sendAction(Refresh)
            }.onFailure {
                sendAction(Retry)
            }
}
