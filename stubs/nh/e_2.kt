// Stand-in for Firebase's ComponentFactory (firebase-components, under its compiled name); Firebase does not run here.
package nh

import qd.y1_2

/** Creates a component's instance from the container that holds its dependencies. */
interface e_2 {
    fun f(container: y1_2): Any?
}
