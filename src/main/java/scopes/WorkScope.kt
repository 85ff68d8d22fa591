package scopes

/** The scope a suspend block runs in. */
typealias WorkScope = kotlinx.coroutines.CoroutineScope
