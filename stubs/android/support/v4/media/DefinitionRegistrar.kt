// Stand-in for the Koin step that files a definition in its module (not public under this name in
// the served koin-core), under the name app/di/modules calls: the definition becomes koin-core's
// own BeanDefinition and instance factory, indexed in the module by its primary type.
package android.support.v4.media

import app.di.definition.BeanDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object DefinitionRegistrar {
    @OptIn(KoinInternalApi::class)
    fun <T> register(definition: BeanDefinition<T>, module: Module) {
        val kind = if (definition.kind == 2) Kind.Factory else Kind.Singleton
        val bean = org.koin.core.definition.BeanDefinition(
            definition.scopeQualifier, definition.primaryType, null, definition.definition, kind, emptyList()
        )
        module.indexPrimaryType(if (kind == Kind.Factory) FactoryInstanceFactory(bean) else SingleInstanceFactory(bean))
    }
}
