package t2

/** A holder of the action [c] to run when its effect leaves the composition. */
class o1_2(@JvmField val c: () -> Any?)
