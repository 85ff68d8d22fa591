// Stand-in for Firebase's ComponentContainer (firebase-components) under the name the registrars use; Firebase does not run here.
package app.container

/** The container a component factory reads its dependencies from. */
typealias ComponentContainer = qd.y1_2
