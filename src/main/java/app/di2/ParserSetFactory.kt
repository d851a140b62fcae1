/*
 * Koin definition that resolves the preferential, Plantain and daily parsers from the scope and
 * passes them, in that order, to a new ParserSet.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import parser.DailyParser
import parser.ParserSet
import parser.PlantainParser
import parser.PreferentialParser

object ParserSetFactory : Function2<Scope, ParametersHolder, ParserSet> {
    override fun invoke(scope: Scope, params: ParametersHolder): ParserSet =
        ParserSet(scope.get<PreferentialParser>(), scope.get<PlantainParser>(), scope.get<DailyParser>())
}
