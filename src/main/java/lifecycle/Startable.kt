package lifecycle

/** A part that is started once before it is used. */
interface Startable {
    fun start()
}
