package semantics

/** The semantics a node collects. */
typealias PropertyConfiguration = androidx.compose.ui.semantics.SemanticsConfiguration

/** Receives semantics properties. */
typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
