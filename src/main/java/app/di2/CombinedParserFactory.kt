package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import parser.CombinedParser
import parser.ParserSet

/**
 * Wraps the resolved ParserSet; depends on ParserSet being registered in the same scope.
 */
object CombinedParserFactory : Function2<Scope, ParametersHolder, CombinedParser> {
    override fun invoke(scope: Scope, params: ParametersHolder): CombinedParser =
        CombinedParser(scope.get<ParserSet>())
}
