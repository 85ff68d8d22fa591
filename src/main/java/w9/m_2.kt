package w9

/** The window info tracker ([b]), whose backend is the metrics decorator. */
object m_2 {
    @JvmField
    val b = j_2(aa.e_2())
}
