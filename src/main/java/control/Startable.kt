package control

/** Something that is started once and shut down at the end. */
interface Startable {
    fun start()

    fun shutdown()
}
