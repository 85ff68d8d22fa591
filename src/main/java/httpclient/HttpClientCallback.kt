package httpclient

import java.io.IOException

/** Told when an HTTP client call fails or gets a response. */
interface HttpClientCallback {
    fun onFailure(call: HttpClientCall, exception: IOException)

    fun onResponse(call: HttpClientCall, rawResponse: HttpClientResponse)
}
