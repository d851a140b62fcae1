package app.scope

import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(private val koin: sl.b_2) {

    companion object {
        val rootQualifier = am.b_2()
    }

    private val scopeKeys = hashSetOf<am.a_2>()

    private val scopesById = ConcurrentHashMap<Any, cm.a_2>()

    val rootScope: cm.a_2 = cm.a_2(rootQualifier, koin)

    /**
     * The root scope is registered under both its qualifier and its id at construction, so lookups
     * never start empty.
     */
    init {
        scopeKeys.add(rootScope.a)
        scopesById[rootScope.b] = rootScope
    }

}
