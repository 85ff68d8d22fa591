package app.flow

import androidx.datastore.core.CorruptionException

/** Gives the data that replaces a store's contents when they cannot be read. */
interface DataCorruptionHandler {
    fun dispatch(state: CorruptionException?): Any?
}
