package x5

/**
 * One of the library types R8 merged into app.offer2.AppServiceHub and app.remote.AppServices: an
 * object constructor, [l] builds a new, empty object of one fixed type.
 */
interface b_2 {
    fun l(): Any
}
