/*
 * Koin definition that touches the CityCache object before returning a new argument-free
 * DailyParser; the scope and parameters it receives are not used.
 */
package app.di2

import app.content.CityCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import parser.DailyParser

object DailyParserFactory : Function2<Scope, ParametersHolder, DailyParser> {
    override fun invoke(scope: Scope, params: ParametersHolder): DailyParser {
        // Accessing the object forces its initialisation.
        val cityCache = CityCache
        return DailyParser()
    }
}
