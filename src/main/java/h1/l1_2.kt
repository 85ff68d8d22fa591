package h1

/** The receiver of a produceState block: the produced state, plus the scope it runs in. */
typealias l1_2 = androidx.compose.runtime.ProduceStateScope<Any?>
