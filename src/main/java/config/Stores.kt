package config

/** The app's local stores; [main] is the zendavia.properties store. */
object Stores {
    @JvmField
    val main = MainStore()

    class MainStore {
        /** Reads zendavia.properties, once; later calls reuse what was read. */
        fun load() {
            JedyProperties.getInstance().getProperties()
        }
    }
}
