/*
 * Koin definition that makes sure CityCache has been initialised before it returns a fresh
 * PlantainParser; the scope and parameters it receives are ignored.
 */
package app.di2

import app.content.CityCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import parser.PlantainParser

object PlantainParserFactory : Function2<Scope, ParametersHolder, PlantainParser> {
    override fun invoke(scope: Scope, params: ParametersHolder): PlantainParser {
        // Accessing the object forces its initialisation.
        val cityCache = CityCache
        return PlantainParser()
    }
}
