package up

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/* R8's names for the coroutine types and helpers of the Kotlin standard library. */

/** A continuation of an untyped result. */
typealias c_2 = Continuation<Any?>

/** The interceptor (dispatcher) element of a coroutine context. */
typealias e_2 = ContinuationInterceptor

/** A coroutine context. */
typealias a_2 = CoroutineContext

/** Result helpers of compiled suspend bodies. */
object f_2 {
    /**
     * HorizontalPager in compiled form, as app.pager.internal.PagerComposable repeats it (its
     * arguments ordered by type; [changed] and [changed1] are the masks). Added for app.pager.internal.
     */
    @JvmStatic
    fun a(
        spacing: Float, beyondCount: Int, changed: Int, changed1: Int, overscroll: b0.l?, fling: e0.g_2?, snapPosition: e0.l?,
        padding: h0.z0_2?, composer: androidx.compose.runtime.Composer, connection: l2.a_2?,
        state: app.pager.internal.PagerState, pageSize: app.pager.internal.PagerSnapLayout?, content: p1.e_2?,
        alignment: t1.f_2?, modifier: androidx.compose.ui.Modifier?, scrollEnabled: Boolean,
    ) = app.pager.internal.Pagers.horizontalPager(
        state, modifier, padding, pageSize, beyondCount, spacing, alignment, fling, scrollEnabled, connection,
        snapPosition, overscroll, content, composer, changed, changed1,
    )

    /** HorizontalPager (with the default overscroll) in compiled form, as app.pager.internal.PagerContent repeats it. */
    @JvmStatic
    fun b(
        state: app.pager.internal.PagerState, modifier: androidx.compose.ui.Modifier?, padding: h0.z0_2?,
        pageSize: app.pager.internal.PagerSnapLayout?, beyondCount: Int, spacing: Float, alignment: t1.f_2?,
        fling: e0.g_2?, scrollEnabled: Boolean, connection: l2.a_2?, snapPosition: e0.l?, content: p1.e_2?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.pager.internal.Pagers.horizontalPager(
        state, modifier, padding, pageSize, beyondCount, spacing, alignment, fling, scrollEnabled, connection,
        snapPosition, content, composer, changed,
    )

    /**
     * The app theme around [content] (a composable lambda), in compiled form: [colorScheme] null
     * (bit 0 of [defaults]) is the default Material theme. Added for the offer page.
     */
    @JvmStatic
    fun d(colorScheme: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        material.Themes.theme(content, composer)

    /**
     * Rethrows the failure a body was resumed with. A body sees its resumed result as the value
     * itself, or as the unboxed failure object of [Result] when it is a failure.
     */
    @JvmStatic
    fun F(result: Any?) {
        if (result is Result<*>) {
            result.getOrThrow()
        }
        Result.success(result).getOrThrow()
    }
}

/** Holds the context key of the interceptor element. */
object d_2 {
    @JvmField
    val b: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

/** Holds the empty coroutine context. */
object j_2 {
    @JvmField
    val b: CoroutineContext = EmptyCoroutineContext
}
