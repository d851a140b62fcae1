package app.lenta.domain

import config.AppConfig.OfficialAccounts
import com.google.firebase.auth.FirebaseAuth
import app.lenta.model.Comment
import java.util.Date
import java.util.UUID

suspend fun CommentsViewModelImpl.sendCommentContinuation(id: String, transportNumber: String) {
	// Official accounts post under a fixed name; others fall back from the saved author name to the user's name
	val userName = when (activeUser.dataStore.value) {
        in OfficialAccounts.ids() -> "Официальный аккаунт"
        else -> messageAuthorStorage.getAuthorName() ?: FirebaseAuth.getInstance().currentUser?.displayName ?: "-"
    }
	// Comment gets a random id and zeroed counters; userId must be a non-null String or this
	// throws.
	uploadComment(Comment(
                UUID.randomUUID().toString(),
                id,
                true,
                Date(),
                activeUser.dataStore.value as String,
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
