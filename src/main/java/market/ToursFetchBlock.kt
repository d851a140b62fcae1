package market

import app.network.ApiClient
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import plus.yeti.plantain.ui.sputnik8.data.TourModel

// GET request with a JSON content type; the body is read as a list of tours
internal suspend fun toursFetchBlock(apiClient: ApiClient, url: String): List<TourModel> {

    // The JSON content type is set on the request itself; the response body is decoded separately
    // below. url is relative to the API's address.
    val responseTy1 = apiClient.client.get<HttpResponse>(apiClient.baseUrl + url) {
        contentType(ContentType.Application.Json)
    }

    // The element type comes from the return type, so the body must decode as a list of TourModel.
    return responseTy1.receive()

}
