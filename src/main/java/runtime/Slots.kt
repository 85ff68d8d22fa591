package runtime

/** Slot-table markers. */
object Slots {
    /** What rememberedValue() returns where nothing is remembered yet (Composer.Empty). */
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
