package registry

/**
 * The entry kinds of the registry; `NetworkHelper()` reads [DEFAULT] when it is built (a read R8
 * kept from the class set-up it merged in).
 */
enum class Entries {
    DEFAULT
}
