// Stand-in for the Sputnik8 tours API (the server behind ApiClient, which can't be had here): a
// small HTTP server on loopback. GET <base>/products?city_id=..&category_slug=.. answers with the
// products of the data file (a JSON array of products as the API gives them) that are in that
// city and carry a category with that slug; a parameter left out matches every product. Other
// paths answer 404. port 0 lets the system pick a free port; baseUrl is the address to point the
// tours_api_url setting at.
package toursapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ToursApiServer(dataFile: File, port: Int = 0) : Closeable {

    private val products: List<JsonObject> =
        Json.parseToJsonElement(dataFile.readText()).jsonArray.map { it.jsonObject }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/v1/"

    init {
        server.createContext("/") { exchange ->
            if (exchange.requestMethod == "GET" && exchange.requestURI.path == "/v1/products") {
                val query = parameters(exchange.requestURI.rawQuery)
                val found = products.filter { product ->
                    query["city_id"].let { it == null || product["city_id"]?.jsonPrimitive?.content == it } &&
                        query["category_slug"].let { slug ->
                            slug == null || product["categories"]?.jsonArray.orEmpty()
                                .any { it.jsonObject["slug"]?.jsonPrimitive?.content == slug }
                        }
                }
                respond(exchange, 200, JsonArray(found).toString())
            } else {
                respond(exchange, 404, """{"error":"not found"}""")
            }
        }
        server.start()
    }

    private fun parameters(rawQuery: String?): Map<String, String> =
        rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun respond(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() {
        server.stop(0)
    }
}
