package indexing

/** The item indexes registered so far, in order; [initialCapacity] sizes the first array. */
class IndexRegistry(initialCapacity: Int) {
    private val indexes = ArrayList<Int>(initialCapacity)

    fun register(index: Int) {
        indexes.add(index)
    }
}
