package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as RuntimeComposableLambda

/** A composable lambda built outside a composition: ComposableLambda(key, body, tracked) (p1.e_2). */
typealias ComposableLambda = p1.e_2

/** Composable lambdas made inside a composition. */
object ComposableLambdas {
    /** The lambda remembered at this point of the composition, its body replaced by [body] (p1.j_2.d). */
    @JvmStatic
    fun rememberComposableLambda(key: Int, body: Any, composer: Composer): RuntimeComposableLambda =
        p1.j_2.d(key, body, composer)
}
