/*
 * Declares a suspending operator that takes a Comment and reports only success or failure.
 */
package app.lenta.usecases

import app.lenta.model.Comment

interface CommentLikeSaver {
    suspend operator fun invoke(comment: Comment): Result<Unit>
}
