package p1

import androidx.compose.runtime.Composer
import h1.s_2

/**
 * The body of a composable lambda written in compiled form: the runtime calls it with its own
 * composer, and the body gets that composer as the [s_2] its code casts to. The composer is the
 * second-last argument whatever the arity (composer, changed / scope, composer, changed / ...).
 * The runtime checks a body's arity before calling it, so each arity has its own wrapper
 * ([wrap] picks it from the body's own function type).
 */
abstract class AdaptingBody(protected val body: Any) {

    /** Two wrappers of one body are the same lambda body, so a remembered lambda is not invalidated. */
    override fun equals(other: Any?): Boolean = other is AdaptingBody && other.javaClass == javaClass && other.body == body

    override fun hashCode(): Int = body.hashCode()

    protected fun adapt(composer: Any?): Any? = if (composer is Composer) s_2.of(composer) else composer

    /** A body of (composer, changed). */
    class Of2(body: Any) : AdaptingBody(body), (Any?, Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: Any?, changed: Any?): Any? =
            (body as (Any?, Any?) -> Any?).invoke(adapt(composer), changed)
    }

    /** A body of (scope or value, composer, changed). */
    class Of3(body: Any) : AdaptingBody(body), (Any?, Any?, Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
            (body as (Any?, Any?, Any?) -> Any?).invoke(p1, adapt(composer), changed)
    }

    /** A body of (scope, value, composer, changed). */
    class Of4(body: Any) : AdaptingBody(body), (Any?, Any?, Any?, Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
            (body as (Any?, Any?, Any?, Any?) -> Any?).invoke(p1, p2, adapt(composer), changed)
    }

    companion object {
        /** [body], wrapped for its arity (unless it already is a wrapper). */
        @JvmStatic
        fun wrap(body: Any): Any = when (body) {
            is AdaptingBody -> body
            is Function4<*, *, *, *, *> -> Of4(body)
            is Function3<*, *, *, *> -> Of3(body)
            is Function2<*, *, *> -> Of2(body)
            else -> throw IllegalArgumentException("Not a composable lambda body: $body")
        }
    }
}
