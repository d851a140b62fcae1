/*
 * Holds one dependency scope's factories, keyed by a string index built from type, qualifier and
 * scope qualifier. Identity rests on a random UUID, so equality and hashing compare ids only,
 * never contents.
 */
package app.di.scope

import app.di.dsl.overrideError
import org.koin.core.qualifier.Qualifier as ViewModelQualifier
import org.koin.core.instance.InstanceFactory as FactoryBase
import app.navigation.factory.SingleInstanceFactory
import org.koin.core.definition.indexKey
import java.util.HashMap
import java.util.HashSet
import java.util.UUID

class Scope(val isRoot: Boolean = false)
{
    /**
     * scope id
     */
    val id = UUID.randomUUID().toString()

    var createdTypes = HashSet<SingleInstanceFactory<*>>()

    val definitions = HashMap<String, FactoryBase<*>>()
    val scopeIds = hashSetOf<ViewModelQualifier>()

    val callbacks = ArrayList<Any?>()

    /**
     * Declare definition
     */
    fun declareDefinition(factory: FactoryBase<*>)
    {
        // Two factories with the same primary type, qualifier and scope qualifier map to one key,
        // so the second declaration reaches overrideError.
        val f_id = indexKey(factory.beanDefinition.primaryType, factory.beanDefinition.qualifier,
                factory.beanDefinition.scopeQualifier)

        saveDefinition(f_id, factory, false)
    }

    /**
     * Save definition
     */
    fun saveDefinition(mapping: String, factory: FactoryBase<*>, override: Boolean)
    {
        // With override true, an existing key is replaced silently; otherwise overrideError runs
        // first, and the put below still runs if it returns normally.
        if (!override && definitions.containsKey(mapping))
        {
            overrideError(factory, mapping)
        }

        definitions[mapping] = factory
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Scope

        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int
    {
        return id.hashCode()
    }
}
