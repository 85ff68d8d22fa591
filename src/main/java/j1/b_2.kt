package j1

/**
 * A list view over a vector, by its compiled name: [c] is the vector (TaskRunner kind 17 reads its
 * size). Shape-only stand-in of a library internal.
 */
abstract class b_2<T> {
    abstract val c: Any?
}
