package registry

/**
 * The process-wide registry, made when first read; `NetworkHelper()` reads [INSTANCE] when it is
 * built (a read R8 kept from the class set-up it merged in).
 */
class Registry private constructor() {
    companion object {
        @JvmField
        val INSTANCE = Registry()
    }
}
