package app.network

import ch.f_2

object HttpClientConfigurer : (f_2<*>.() -> Unit) {

    override fun invoke(config: f_2<*>) {
        config.apply {
            // Installs content negotiation configured by ContentNegotiationInstaller.
            a(jh.a_2.c, ContentNegotiationInstaller)
        }
    }
}
