package androidx.fragment.app

/**
 * The type of the second argument of `NetworkHelper(owner, host)`. That constructor ignores the
 * argument and nothing else names the type, so any value is accepted.
 */
typealias g1_2 = Any
