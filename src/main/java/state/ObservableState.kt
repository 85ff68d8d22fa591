package state

/** A Compose state that is read with observation. */
typealias ObservableState<T> = androidx.compose.runtime.State<T>
