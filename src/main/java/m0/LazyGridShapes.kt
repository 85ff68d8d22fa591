package m0

/** Shape of a lazy grid state: its scroll position [d], whose [Position.f] holds the nearby item range. */
interface b_2 {
    val d: Position

    interface Position {
        val f: Any?
    }
}

/** Shape of the lazy grid's item content. */
interface o_2

/** A lazy grid item provider over [content], with [keyIndexMap] for the items near [state]'s position. */
class p_2(val state: b_2, val content: o_2, val keyIndexMap: Any?)
