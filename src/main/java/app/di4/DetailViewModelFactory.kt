/*
 * Builds CommentsViewModelImpl, imported here as CommentsViewModel2, by resolving eleven
 * collaborators from the Koin scope. The comment rate use case is fetched first into a local, and
 * the rest are fetched left to right as the argument list is evaluated. Sibling factories in this
 * package, such as ConnectionFactory, SessionFactory and ReportFactory, construct several of these
 * types.
 */
package app.di4

import app.card.usecase.ActiveUserStore
import app.lenta.domain.CommentsViewModelImpl as CommentsViewModel2
import app.lenta.usecases.CommentLikeSaver
import app.lenta.usecases.CommentRateUseCase
import app.lenta.usecases.CommentUploader
import app.lenta.usecases.CommentsDownloader
import app.lenta.usecases.MessagesFlowProvider
import app.lenta.usecases.MessagesInteractedHolder
import app.lenta.usecases.MessagesInteractedProvider
import app.lenta.usecases.SaveCommentDislikedUseCase
import app.lenta.usecases.SaveCommentLikedUseCase
import app.lenta.usecases.UserNameStore
import app.parameters.ParameterHolder
import org.koin.core.scope.Scope as ScopeContext
import kotlin.jvm.internal.Lambda

object DetailViewModelFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // Because this lookup runs first, a failure to create the rate use case surfaces before
        // any of the other ten lookups run.
        val commentRateUseCase: CommentRateUseCase = scope.get(CommentRateUseCase::class, null, null)
        return CommentsViewModel2(
            scope.get(ActiveUserStore::class, null, null),
            commentRateUseCase,
            scope.get(MessagesFlowProvider::class, null, null),
            scope.get(CommentsDownloader::class, null, null),
            scope.get(CommentLikeSaver::class, null, null),
            scope.get(CommentUploader::class, null, null),
            scope.get(UserNameStore::class, null, null),
            scope.get(MessagesInteractedProvider::class, null, null),
            scope.get(MessagesInteractedHolder::class, null, null),
            scope.get(SaveCommentLikedUseCase::class, null, null),
            scope.get(SaveCommentDislikedUseCase::class, null, null)
        )
    }
}
