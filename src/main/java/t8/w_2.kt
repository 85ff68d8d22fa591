package t8

/** Exception helpers, by their compiled names. */
object w_2 {
    /**
     * The horizontal Pager the HorizontalPagers lay out with, in compiled form, as
     * app.pager.internal.PagerComposable repeats it (arguments ordered by type; [changed] and
     * [changed1] are the masks). Added for app.pager.internal.
     */
    @JvmStatic
    fun b(
        spacing: Float, beyondCount: Int, changed: Int, changed1: Int, overscroll: b0.l?, fling: e0.g_2?, snapPosition: e0.l?,
        padding: h0.z0_2?, composer: androidx.compose.runtime.Composer, connection: l2.a_2?,
        state: app.pager.internal.PagerState, pageSize: app.pager.internal.PagerSnapLayout?, content: p1.e_2?,
        alignment: t1.f_2?, modifier: androidx.compose.ui.Modifier?, scrollEnabled: Boolean,
    ) = app.pager.internal.Pagers.pager(
        modifier, state, padding, fling, scrollEnabled, overscroll, beyondCount, spacing, pageSize, connection,
        alignment, snapPosition, content, composer, changed, changed1,
    )

    /** Adds [suppressed] to [base]. */
    @JvmStatic
    fun g(base: Throwable, suppressed: Throwable) = base.addSuppressed(suppressed)

    /** stringResource(id) in a composition (added for the offer and dialog screens). */
    @JvmStatic
    fun J(composer: androidx.compose.runtime.Composer, id: Int): String = strings.OfferStrings.stringResource(composer, id)
}
