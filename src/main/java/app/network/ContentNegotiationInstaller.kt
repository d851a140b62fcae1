package app.network

object ContentNegotiationInstaller : (jh.a_2.a_3.() -> Unit) {
    override fun invoke(config: jh.a_2.a_3) {
        // Builds the codec instance from JsonConfigurer's settings.
        val json = a0.a_2.A(JsonConfigurer)
        val contentType = qh.c_2.a_2.b
        config.a(contentType, ci.b_2(json), bi.a_2.b)
    }
}
