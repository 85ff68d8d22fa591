// Stand-in for Firebase's ComponentContainer (firebase-components, under its compiled name); Firebase does not run here.
package qd

/** The container a component factory reads its dependencies from. */
interface y1_2
