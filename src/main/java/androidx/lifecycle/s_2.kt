package androidx.lifecycle

/** R8's name for [Lifecycle.State]. */
typealias s_2 = Lifecycle.State
