// Stand-in for Firebase's ComponentRegistrar (firebase-components); Firebase does not run here.
package com.google.firebase.components

/** Declares the components of one Firebase library. */
interface ComponentRegistrar {
    val components: List<Any?>
}
