// Stand-in for Firebase's ComponentFactory (firebase-components); Firebase does not run here.
package com.google.firebase.components

/** Creates a component's instance from the container that holds its dependencies. */
fun interface ComponentFactory {
    fun create(container: Any?): Any?
}
