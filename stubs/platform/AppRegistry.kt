// Stand-in for FirebaseApp (com.google.firebase:firebase-common): one default app that hands out its components.
package platform

import remote.ConfigComponent

/** The default Firebase app and its components. */
class AppRegistry private constructor() {
    private val components = mapOf<Class<*>, Any>(ConfigComponent::class.java to ConfigComponent())

    fun component(type: Class<*>): Any? = components[type]

    companion object {
        private val current = AppRegistry()

        @JvmStatic
        fun current(): AppRegistry = current
    }
}
