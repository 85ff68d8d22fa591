package state

/** A Compose boolean state. */
typealias ReadableState = androidx.compose.runtime.State<Boolean>
