/*
 * Holds Koin scopes keyed by id, along with their qualifiers. Construction seeds it with a root
 * scope whose id and qualifier name are both "_root_".
 */
package app.scope

import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(private val koin: org.koin.core.Koin) {

    companion object {
        val rootQualifier = org.koin.core.qualifier.StringQualifier("_root_")
    }

    private val scopeKeys = hashSetOf<org.koin.core.qualifier.Qualifier>()

    /**
     * Map from scope id to scope; the root scope is its first entry.
     */
    private val scopesById = ConcurrentHashMap<Any, org.koin.core.scope.Scope>()

    val rootScope = org.koin.core.scope.Scope(rootQualifier, "_root_", true, koin)

    init {
        scopeKeys.add(rootScope.scopeQualifier)
        scopesById[rootScope.id] = rootScope
    }

}
