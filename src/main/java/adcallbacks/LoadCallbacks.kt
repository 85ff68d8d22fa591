package adcallbacks

/** The callbacks of an ad load. */
typealias LoadCallbacks = app.tasks.AdCallbacks
