/*
 * Creates an UploadMessageUseCase from the same MessageDao and MessagesRepository pair that
 * ChannelFactory and LinkFactory request.
 */
package app.di4

import app.lenta.usecases.UploadMessageUseCase
import app.parameters.ParameterHolder
import app.repository.MessagesRepository
import org.koin.core.scope.Scope as ScopeContext
import data.dao.MessageDao
import kotlin.jvm.internal.Lambda

object CombinedLinkFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // The DAO is resolved before the repository, because the arguments are evaluated left to
        // right.
        return UploadMessageUseCase(
            scope.get(MessageDao::class, null, null),
            scope.get(MessagesRepository::class, null, null)
        )
    }
}
