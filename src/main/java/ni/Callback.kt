package ni

/** Told of an [Event]. */
interface Callback {
    fun onCallback(event: Event)
}
