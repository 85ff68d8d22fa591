package relay

/** Hands a posted trigger on to its [delegate]. */
interface TriggerRelay {
    val delegate: Trigger

    fun interface Trigger {
        fun fire()
    }
}
