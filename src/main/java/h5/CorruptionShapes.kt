package h5

/** The failure a data store raises when its file cannot be read. */
typealias b_2 = androidx.datastore.core.CorruptionException

/** Decides what a data store does with a corrupt file: [h] returns the data to use, or throws. */
interface c_2 {
    fun h(throwable: b_2): Any
}
