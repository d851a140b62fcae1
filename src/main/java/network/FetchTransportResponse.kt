package network

/**
 * What a transport fetch call resumes its caller with: the response body, and the code -1 when
 * the call failed before any response (null for a completed call).
 */
class FetchTransportResponse(val body: Any?, val code: Int? = null)
