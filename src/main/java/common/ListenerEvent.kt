package common

/**
 * An event handed to each listener of a listener set (media3's ListenerSet.Event shape; the
 * real one takes a non-null listener, which the merged callbacks' invoke(Any?) cannot override).
 */
interface ListenerEvent {
    fun invoke(o: Any?)
}
