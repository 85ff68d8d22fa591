package k2

import h1.x1_2

/** Source-information lookup of the slot table. */
object c_2 {
    /** The source information of [group] (and [slot], if any); none is recorded here. */
    fun Q(reader: x1_2, group: Int, slot: Int?): Collection<Any?> = emptyList()

    /** colorResource(id) in a composition, as a packed colour (added for the offer and dialog screens). */
    @JvmStatic
    fun l(composer: androidx.compose.runtime.Composer, id: Int): Long = resources.KeyEvents.colorResource(composer, id)

    /**
     * The brush of a bar [height] px high drawn in a cache draw scope (app.offer.DispatchLambda
     * kind 4): a Compose-internal drawing the app's screens do not use.
     */
    @JvmStatic
    fun o(scope: Any?, height: Float): Any? = throw UnsupportedOperationException("Not drawn by this app")
}
