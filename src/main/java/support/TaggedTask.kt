package support

/** TaggedDelegate, by the name ServiceState uses for its roles. */
typealias TaggedTask = app.delegate2.TaggedDelegate
