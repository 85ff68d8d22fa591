package httpclient

/** The HTTP client's raw answer to a call, before any conversion. */
interface HttpClientResponse
