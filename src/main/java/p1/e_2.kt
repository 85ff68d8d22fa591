package p1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda built outside a composition (ComposableLambdaImpl, whose constructor is
 * internal): [key] identifies its group, [body] is a compiled-form body (see [AdaptingBody]), and
 * [tracked] makes it recompose its callers when the body changes.
 */
class e_2(key: Int, body: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, AdaptingBody.wrap(body)) {

    /** Invokes the lambda with one argument before the composer (a scope or a value). */
    fun c(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
}
