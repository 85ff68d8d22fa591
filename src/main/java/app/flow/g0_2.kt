package app.flow

/**
 * The files DataStore instances of this process have open ([d], by absolute path), so no two stores
 * use one file; [e] guards [d]. TaskRunner kind 7 removes a file when its store is done.
 */
object g0_2 {
    @JvmField
    val d: MutableSet<String> = LinkedHashSet()

    @JvmField
    val e: Any = Any()
}
