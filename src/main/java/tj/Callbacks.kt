package tj

/** The no-op callback of [kind] (callbacks.DefaultCallback). */
fun a_2(kind: Int): () -> Unit = callbacks.DefaultCallback(kind)

/** Suspend predicates by compiled lambda [kind]: 1 passes a positive count. */
@Suppress("UNUSED_PARAMETER")
fun b_2(arity: Int, continuation: Any?, kind: Int): suspend (Any?) -> Boolean = { (it as Int) > 0 }
