/*
 * Builds LentaViewModelImpl, which this file imports under the alias CommentsViewModel, from nine
 * collaborators in the Koin scope. Six are resolved into locals first, in the order written. The
 * downloader, the interacted provider and the active user store are resolved while the argument
 * list is evaluated. Sibling factories in this package construct most of these types, among them
 * LinkFactory, CombinedLinkFactory, ChannelFactory, SettingsFactory, StateFactory and
 * MeasureFactory.
 */
package app.di4

import app.card.usecase.ActiveUserStore
import app.lenta.domain.LentaViewModelImpl as CommentsViewModel
import app.lenta.usecases.CommentsProvider
import app.lenta.usecases.DeleteMessageUseCase
import app.lenta.usecases.MessagesDownloader
import app.lenta.usecases.MessagesInteractedProvider
import app.lenta.usecases.SaveMessageComplainedUseCase
import app.lenta.usecases.SaveMessageDislikedUseCase
import app.lenta.usecases.SaveMessageLikedUseCase
import app.lenta.usecases.UploadMessageUseCase
import app.parameters.ParameterHolder
import org.koin.core.scope.Scope as ScopeContext
import kotlin.jvm.internal.Lambda

object MainViewModelFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // Each local is a separate unqualified lookup, so a missing definition throws here before
        // the view model is constructed.
        val commentsProvider: CommentsProvider = scope.get(CommentsProvider::class, null, null)
        val uploadMessageUseCase: UploadMessageUseCase = scope.get(UploadMessageUseCase::class, null, null)
        val saveMessageLikedUseCase: SaveMessageLikedUseCase = scope.get(SaveMessageLikedUseCase::class, null, null)
        val saveMessageDislikedUseCase: SaveMessageDislikedUseCase =
            scope.get(SaveMessageDislikedUseCase::class, null, null)
        val saveMessageComplainedUseCase: SaveMessageComplainedUseCase =
            scope.get(SaveMessageComplainedUseCase::class, null, null)
        val deleteMessageUseCase: DeleteMessageUseCase = scope.get(DeleteMessageUseCase::class, null, null)
        // The alias CommentsViewModel stands for LentaViewModelImpl, a different class from the
        // CommentsViewModelImpl that DetailViewModelFactory builds.
        return CommentsViewModel(
            scope.get(MessagesDownloader::class, null, null),
            uploadMessageUseCase,
            deleteMessageUseCase,
            commentsProvider,
            scope.get(MessagesInteractedProvider::class, null, null),
            scope.get(ActiveUserStore::class, null, null),
            saveMessageLikedUseCase,
            saveMessageDislikedUseCase,
            saveMessageComplainedUseCase
        )
    }
}
