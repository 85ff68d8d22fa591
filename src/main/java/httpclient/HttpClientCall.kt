package httpclient

/** One request in flight on the HTTP client. */
interface HttpClientCall
