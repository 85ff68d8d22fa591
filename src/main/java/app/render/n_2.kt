package app.render

/** A fill of colour [color] (packed), by its compiled name; [kind] picks what it fills. */
class n_2(@JvmField val color: Long, @JvmField val kind: Int)
