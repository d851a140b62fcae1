/*
 * Holds injected values in order and returns the first, throwing Koin's NoParameterFoundException
 * when the list has none.
 */
package app.parameters



import org.koin.ext.getFullName

import org.koin.core.error.NoParameterFoundException

import kotlin.reflect.KClass as ViewModelType

class ParameterHolder(
    val values: MutableList<Any?> = ArrayList()
){
    fun getFirstParameter(r: ViewModelType<*>): Any? {
        return if (values.size > 0) {
            values[0]
        } else {
            throw NoParameterFoundException("Can't get injected parameter #0 from $this for type '${r.getFullName()}'")
        }
    }

    override fun toString(): String {
        // Renders as DefinitionParameters followed by a copy of the list, e.g.
        // DefinitionParameters[a, 1].
        return "DefinitionParameters${values.toList()}"
    }
}
