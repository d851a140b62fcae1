package app.network

import ch.e
import ch.f_2
import ch.i_2
import xj.k1_2

class ApiClient {

    val client: e

    init {
        // Client config must be filled in before the engine is built from its engine block.
        val config = f_2<gh.d_2>()
        HttpClientConfigurer.invoke(config)
        val engineConfig = gh.d_2()
        config.d.invoke(engineConfig)
        val engine = gh.a_2(engineConfig)
        val httpClient = e(engine, config, true)
        // Close the engine once the client's job completes
        val job = httpClient.e.c(k1_2.b_2.b)!!
        (job as k1_2).C0(i_2(engine))
        client = httpClient
    }
}
