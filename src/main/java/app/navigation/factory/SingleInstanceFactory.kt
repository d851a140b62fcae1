/*
 * Caches one instance per factory: get builds it on first use under a lock, later calls return the
 * cached value, and drop or dropAll clear it so the next get builds it again.
 */
package app.navigation.factory

import org.koin.core.instance.InstanceContext as h_2
import org.koin.core.definition.BeanDefinition as FactoryCallback
import org.koin.core.instance.InstanceFactory as FactoryBase

class SingleInstanceFactory<T : Any>(callback: FactoryCallback<T>) :
    FactoryBase<T>(callback) {
    private var instance: T? = null

    /**
     * Returns the cached value when one is present, so only the first build reaches the base
     * create.
     */
    override fun create(context: h_2): T = instance ?: super.create(context)

    override fun get(context: h_2): T {
        // The instance is created once, under a lock on the factory
        synchronized(this) {
            if (instance == null) {
                instance =
                    create(
                        context
                    )
            }
        }
        return instance
            ?: error(
                "Single instance created couldn't return value"
            )
    }

    override fun isCreated(context: h_2?): Boolean = instance != null

    override fun drop(scope: org.koin.core.scope.Scope?) {
        instance = null
    }

    override fun dropAll() = drop()
}
