package app.navigation.factory

import androidx.navigation.h_2
import app.callbacks.FactoryCallback

class TransientFactory<out T : Any>(callback: FactoryCallback<T>) : FactoryBase<T>(callback) {

    /**
     * Every call builds a fresh instance; nothing is cached between calls.
     */
    override fun get(context: h_2): T = create(context)

}
