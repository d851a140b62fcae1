/*
 * Builds the Koin module that wires DAOs, downloaders, repositories, use cases and view models,
 * each resolving its constructor arguments by type through get(). Every binding is a factory, so
 * each lookup creates a new instance and no state is shared between consumers. Two use-case
 * implementations are also registered under several interfaces, and the view models are built from
 * their constructors by Koin.
 */
package app.di4

import data.dao.CommentDao
import data.dao.MessageDao
import app.usecase.impl.MessagesUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.binds
import org.koin.dsl.module
import app.repository.CommentRepository
import app.repository.MessagesInteractedRepository
import app.repository.MessagesRepository
import usecases.Adapter
import usecases.Buffer
import app.lenta.usecases.CommentsDownloader
import usecases.CommentsFetcher
import app.lenta.usecases.CommentsUseCaseImpl
import app.lenta.usecases.DeleteMessageUseCase
import usecases.LifeCycle
import app.lenta.usecases.MessageCooldown
import app.lenta.usecases.MessagesDownloader
import app.lenta.usecases.MessagesInteractedHolder
import app.lenta.usecases.MessagesInteractedProvider
import usecases.MessagesProvider
import usecases.MessagesUseCase
import app.lenta.usecases.SaveCommentDislikedUseCase
import app.lenta.usecases.SaveCommentLikedUseCase
import app.lenta.usecases.SaveMessageComplainedUseCase
import app.lenta.usecases.SaveMessageDislikedUseCase
import app.lenta.usecases.SaveMessageLikedUseCase
import app.lenta.usecases.UploadMessageUseCase
import app.lenta.usecases.UserNameStore
import app.lenta.domain.CommentsContract
import app.lenta.domain.LentaContract
import app.lenta.domain.NewMessageViewModel

object AppModule {
    val appModule = module {
        // dao

        factory { MessageDao(get()) }
        factory { CommentDao(get()) }

        // downloaders

        factory { MessagesDownloader(get()) }
        factory { CommentsDownloader(get()) }

        // repository

        factory { MessagesRepository(get()) }
        factory { CommentRepository(get()) }
        factory { MessagesInteractedRepository(get()) }

        // use cases

        factory { MessageCooldown(get()) }
        // Registered under its own type and under MessagesProvider and MessagesUseCase; because
        // this is a factory, asking for each of these types gives a separate instance, not one
        // shared object.
        factory { MessagesUseCaseImpl(get(), get()) } binds arrayOf(MessagesProvider::class, MessagesUseCase::class)
        // Also reachable as CommentsFetcher, Buffer, LifeCycle and Adapter, with one new instance
        // per lookup, so any buffered state does not carry over between types that inject it.
        factory { CommentsUseCaseImpl(get(), get(), get()) } binds arrayOf(CommentsFetcher::class, Buffer::class, LifeCycle::class, Adapter::class)
        factory { MessagesInteractedProvider(get()) }
        factory { MessagesInteractedHolder(get(), get()) }
        factory { UserNameStore(get()) }

        factory { SaveCommentLikedUseCase(get(), get(), get()) }
        factory { SaveCommentDislikedUseCase(get(), get(), get()) }
        factory { SaveMessageLikedUseCase(get(), get(), get()) }
        factory { SaveMessageDislikedUseCase(get(), get(), get()) }
        factory { SaveMessageComplainedUseCase(get(), get(), get()) }
        factory { UploadMessageUseCase(get(), get()) }
        factory { DeleteMessageUseCase(get(), get()) }

        // view models

        viewModelOf(::LentaContract)
        // viewModelOf takes a constructor reference and fills each parameter from the graph, so
        // every parameter type of these view models must be resolvable here.
        viewModelOf(::NewMessageViewModel)
        viewModelOf(::CommentsContract)
    }
}
