package lists

/** The empty list. */
object EmptyItems {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
