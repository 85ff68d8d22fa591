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
     * The app theme around [content] (a composable lambda), in compiled form: [colorScheme] null
     * (bit 0 of [defaults]) is the default Material theme. Added for the offer page.
     */
    @JvmStatic
    fun d(colorScheme: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        material.Themes.theme(content, composer)

    /**
     * Rethrows the failure a body was resumed with. A body sees its resumed result as the value
     * itself, or as the boxed [Result] when it is a failure.
     */
    @JvmStatic
    fun F(result: Any?) {
        if (result is Result<*>) {
            result.getOrThrow()
        }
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
