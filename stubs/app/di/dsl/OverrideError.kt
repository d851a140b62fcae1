// Stand-in for Koin's overrideError (internal to the served koin-core), under the name
// app/di/scope/Scope imports: a second definition under a taken key is an error.
package app.di.dsl

import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory

fun overrideError(factory: InstanceFactory<*>, mapping: String) {
    throw DefinitionOverrideException("Already existing definition for ${factory.beanDefinition} at $mapping")
}
