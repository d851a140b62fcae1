// Stand-in for the definition record of a Koin release other than the served koin-core 3.5 (whose
// BeanDefinition also takes its own qualifier, a Kind and secondary types), under the name
// app/di/modules uses: the scope qualifier, the primary type, the definition and its kind as an
// int (2: a factory, built on each get; any other: a single).
package app.di.definition

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class BeanDefinition<T>(
    val scopeQualifier: Qualifier,
    val primaryType: KClass<*>,
    val definition: (Scope, ParametersHolder) -> T,
    val kind: Int
)
