// Stand-in for an AppMetrica SDK interface; the SDK does not run here.
package io.appmetrica.analytics.coreapi.internal.backport

/** A function that may throw. */
interface FunctionWithThrowable<T, R> {
    fun apply(input: T): R
}
