package volley

/**
 * Marks what waits for a request's network exchange to end (the waiting-request registry, whose
 * onRequestFinished releases the requests parked behind it).
 */
interface RequestCompleteListener
