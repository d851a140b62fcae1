/*
 * Contract for uploading one comment by its ID, reporting the outcome as a Result.
 */
package app.lenta.usecases

interface CommentUploader {

    suspend fun uploadComment(
        commentId: String
    ): Result<Unit>

}
