// Stand-in for Firebase's ComponentFactory (firebase-components), as the compiled registrars name it; Firebase does not run here.
package app.components

import app.container.ComponentContainer

/** Creates a component from the container that holds its dependencies. */
interface Mapper {
    fun createComponents(container: ComponentContainer): Any?
}
