package t8

/** Exception helpers, by their compiled names. */
object w_2 {
    /** Adds [suppressed] to [base]. */
    @JvmStatic
    fun g(base: Throwable, suppressed: Throwable) = base.addSuppressed(suppressed)

    /** stringResource(id) in a composition (added for the offer and dialog screens). */
    @JvmStatic
    fun J(composer: androidx.compose.runtime.Composer, id: Int): String = strings.OfferStrings.stringResource(composer, id)
}
