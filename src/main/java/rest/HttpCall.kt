package rest

import httpclient.HttpClientResponse

/** A REST call made through the HTTP client; turns the client's raw response into a [RestResponse]. */
interface HttpCall : RestCall {
    fun parseResponse(rawResponse: HttpClientResponse): RestResponse?
}
