package q0

/** A text layout result, by its compiled name: [a] is what inline placements are looked up by. */
class w0_2(@JvmField val a: Any?)

/** Inline-content helpers, by their compiled names. */
object p0_2 {
    /**
     * The (placeable, offset provider) pairs of [placements] to place for [layout]; none before the
     * text is laid out.
     */
    @JvmStatic
    fun m(placements: List<*>, layout: Any?): List<*>? = if (layout == null) null else placements

    /**
     * The selection handles of a text field ([controller], a b1.f1_2) with their [content], as
     * their restart lambda replays them (app.compose.DispatchLambda): a Compose text internal the
     * app's screens do not use.
     */
    @JvmStatic
    fun e(controller: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("Text selection is not composed by this app")
}
