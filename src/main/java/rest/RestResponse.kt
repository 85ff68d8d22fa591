package rest

/** The response of a REST call, as the call's converter produced it. */
open class RestResponse
