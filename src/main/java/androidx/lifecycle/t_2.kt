package androidx.lifecycle

/** R8's name for [Lifecycle]. */
typealias t_2 = Lifecycle
