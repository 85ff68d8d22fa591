@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package wp

/** The compiled-form suspend lambda base (kotlin.coroutines.jvm.internal.SuspendLambda). */
typealias i_2 = kotlin.coroutines.jvm.internal.SuspendLambda
