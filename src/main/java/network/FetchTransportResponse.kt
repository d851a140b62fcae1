package network

/**
 * What a transport fetch call resumes its caller with: the response body, and the response's
 * status code (-1 when the call failed before any response).
 */
class FetchTransportResponse(val body: Any?, val code: Int? = null)
