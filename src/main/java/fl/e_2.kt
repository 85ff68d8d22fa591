package fl

/** A pair of values, by its compiled name: [b] and [c]. */
class e_2(@JvmField var b: Any?, @JvmField var c: Any?)
