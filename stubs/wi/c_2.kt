// Stand-in for Firebase Remote Config's client exception (its compiled name); the SDK is not a dependency.
package wi

/** A Remote Config failure with [message], caused by [cause]. */
class c_2(message: String, cause: Throwable?) : Exception(message, cause)
