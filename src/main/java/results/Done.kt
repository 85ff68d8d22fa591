package results

/** The "done" result a callback answers when it has nothing to return: [INSTANCE] is Unit. */
object Done {
    @JvmField
    val INSTANCE: Unit = Unit
}
