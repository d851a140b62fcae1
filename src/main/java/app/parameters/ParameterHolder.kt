package app.parameters

import cj.CollectionsUtil

import dm.TypeNames

import org.koin.core.error.NoParameterFoundException

import tj.ViewModelType

class ParameterHolder(
    val values: MutableList<Any?> = ArrayList()
){
    /**
     * Returns the first value regardless of the type asked for; the type is used only in the error
     * message when the list is empty.
     */
    fun getFirstParameter(r: ViewModelType): Any? {
        return if (values.size > 0) {
            values[0]
        } else {
            throw NoParameterFoundException("Can't get injected parameter #0 from $this for type '${TypeNames.fullName(r)}'")
        }
    }

    override fun toString(): String {
        return "DefinitionParameters${CollectionsUtil.toList(values)}"
    }
}
