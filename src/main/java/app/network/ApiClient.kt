package app.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO

/**
 * baseUrl is the tours API's address (the tours_api_url setting); the callers' links are relative
 * to it.
 */
class ApiClient(val baseUrl: String) {

    val client: HttpClient

    init {
        // The client config is filled in by HttpClientConfigurer before the engine is built from
        // it; the engine is closed once the client's job completes.
        client = HttpClient(CIO, HttpClientConfigurer)
    }
}
