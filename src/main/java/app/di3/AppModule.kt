/*
 * Registers one Koin singleton that returns the given context as an Application and binds it to
 * Context as well.
 */
package app.di3

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

class AppModule(private val context: Context) : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        // Application instance, also bound as Context
        module.single(definition = ApplicationProvider(context)) binds arrayOf(Context::class, Application::class)
    }
}
