package app.offer

class IndexAccessLambda(
    val list: List<*>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The lookup only checks the index; items carry no content type
        when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                // An index outside 0 until size throws IndexOutOfBoundsException. The item itself
                // is discarded.
                list[index]
            }
            else -> {
                val index = (p1 as Number).toInt()
                list[index]
            }
        }
        // The result is null for every valid index.
        return null
    }
}
