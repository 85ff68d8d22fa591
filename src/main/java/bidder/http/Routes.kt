package bidder.http

/*
 * The HTTP route of each BidApi call, declared on the interface and read by bidder.BidApiClient,
 * which sends the call over OkHttp as declared.
 */

/** POST to [value], resolved against the bidder's base URL ("/" is its root). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class POST(val value: String)

/** GET of the URL the call's [Url] parameter holds. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class GET

/** The parameter is the request body, sent as JSON. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Body

/** The parameter goes into the query string under [value]. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Query(val value: String)

/** The parameter is the full URL to call. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Url
