package app.network

/**
 * Applies fixed flag settings to the builder passed in.
 */
object JsonConfigurer : (mk.c_2.() -> Unit) {
    override fun invoke(builder: mk.c_2) {
        builder.apply {
            f = true
            d = true
            c = true
            b = false
        }
    }
}
