package paragraph.style

/** One change of a text style, as a [StyleTracker] records it. */
open class StyleChange

/** Records each style change ([changes]); its caller then tells the [listener], if one is set. */
class StyleTracker(@JvmField var listener: ((StyleChange) -> Unit)? = null) {
    @JvmField
    val changes = ArrayList<StyleChange>()

    fun record(change: StyleChange) {
        changes.add(change)
    }
}
