package scope

/** Defaults of a lookup scope; [none] is the empty answer. */
object ScopeDefaults {
    @JvmField
    val none: Any? = null
}
