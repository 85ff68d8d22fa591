package app.dispatch4

/** The animation state a bring-into-view scroll animates, by its compiled name. */
interface p2_2 {
    /** The scroll amount not yet applied. */
    var e: Float
}
