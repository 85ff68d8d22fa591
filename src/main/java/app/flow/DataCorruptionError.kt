package app.flow

/** The error a store reports when its data cannot be read. */
typealias DataCorruptionError = androidx.datastore.core.CorruptionException
