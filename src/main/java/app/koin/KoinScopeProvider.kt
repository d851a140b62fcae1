/*
 * Marks classes that expose a Koin scope alongside the started container.
 */
package app.koin

import org.koin.core.scope.Scope as ScopeContext

interface KoinScopeProvider : KoinApplicationProvider {
    val scope: ScopeContext
}
