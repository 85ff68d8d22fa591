package app.dispatch4

/** A bar drawn behind content, by its compiled name: its height [a], its brush [b] and what draws its fill [c]. */
class n2_2(@JvmField val a: Float, @JvmField val b: Any?, @JvmField val c: Any?)
