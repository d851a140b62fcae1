/*
 * Builds a new instance on every get and keeps nothing, so it never reports a created instance and
 * its drop methods have nothing to clear.
 */
package app.navigation.factory

import org.koin.core.instance.InstanceContext as h_2
import org.koin.core.definition.BeanDefinition as FactoryCallback
import org.koin.core.instance.InstanceFactory as FactoryBase

class TransientFactory<T : Any>(callback: FactoryCallback<T>) : FactoryBase<T>(callback) {

    override fun get(context: h_2): T = create(context)

    override fun isCreated(context: h_2?): Boolean = false

    override fun drop(scope: org.koin.core.scope.Scope?) {}

    override fun dropAll() {}

}
