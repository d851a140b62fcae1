package app.koin

import scope.ScopeContext

/**
 * Adds a scope to the global container lookup inherited from the parent.
 */
interface KoinScopeProvider : KoinApplicationProvider {
    val scope: ScopeContext
}
