/*
 * Creates a SaveMessageLikedUseCase from the scope's MessagesInteractedRepository and MessageDao.
 */
package app.di4

import app.lenta.usecases.SaveMessageLikedUseCase
import app.parameters.ParameterHolder
import app.repository.MessagesInteractedRepository
import org.koin.core.scope.Scope as ScopeContext
import data.dao.MessageDao
import kotlin.jvm.internal.Lambda

object SettingsFactory : Lambda<Any>(2), Function2<ScopeContext, ParameterHolder, Any> {
    override fun invoke(scope: ScopeContext, parameterHolder: ParameterHolder): Any {
        // The lookups run DAO first, the opposite of the constructor's argument order;
        // StateFactory and MeasureFactory follow the same pattern.
        val messageDao: MessageDao = scope.get(MessageDao::class, null, null)
        return SaveMessageLikedUseCase(
            scope.get(MessagesInteractedRepository::class, null, null),
            messageDao
        )
    }
}
