package contextcompat

/** Colour lookups (androidx.core's ContextCompat.getColor). */
typealias Colors = androidx.core.content.ContextCompat
