package app.runtime

/** A Compose state read with observation. */
typealias ObservableState = androidx.compose.runtime.State<*>

/** A Compose state that can be written. */
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>

/** The scope a DisposableEffect block runs in. */
typealias ComposeSource = androidx.compose.runtime.DisposableEffectScope
