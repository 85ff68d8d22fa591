// Stand-in for Firebase components (com.google.firebase:firebase-components): the container a component factory reads from.
package qd

/** A component container (ComponentContainer). */
interface ExecutorConfig
