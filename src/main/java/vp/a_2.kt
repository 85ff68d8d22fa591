package vp

/** R8's name for the coroutine singletons: [COROUTINE_SUSPENDED] is the marker a suspended call returns. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
