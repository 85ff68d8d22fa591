package http

/** The failure a request ends with when its [response] is not successful. */
class HttpException(val response: SessionState) : RuntimeException("HTTP response was not successful")
