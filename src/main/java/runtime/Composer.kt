package runtime

/** The Compose composer, as compiled-form composables take it. */
typealias Composer = androidx.compose.runtime.Composer
