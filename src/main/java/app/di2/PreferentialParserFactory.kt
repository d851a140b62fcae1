/*
 * Koin definition that touches CityCache first so the object is set up, then returns a new
 * PreferentialParser built without any resolved dependencies.
 */
package app.di2

import app.content.CityCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import parser.PreferentialParser

object PreferentialParserFactory : Function2<Scope, ParametersHolder, PreferentialParser> {
    override fun invoke(scope: Scope, params: ParametersHolder): PreferentialParser {
        // Accessing the object forces its initialisation.
        val cityCache = CityCache
        return PreferentialParser()
    }
}
