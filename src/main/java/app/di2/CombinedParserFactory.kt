/*
 * Koin definition that looks up the ParserSet in the scope and wraps it in a new InterpreterImpl
 * on every call.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import parser.InterpreterImpl
import parser.ParserSet

object CombinedParserFactory : Function2<Scope, ParametersHolder, InterpreterImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): InterpreterImpl =
        InterpreterImpl(scope.get<ParserSet>())
}
