// Stand-in for Firebase's Component (firebase-components, under its compiled name); Firebase does not run here.
package nh

import com.google.firebase.components.ComponentFactory

/** A component: [a] its name, [b] the interfaces it provides, [c] its dependencies, [d] instantiation, [e] type, [f] its factory, [g] the events it publishes. */
class b_2(
    @JvmField val a: String?,
    @JvmField val b: Set<Any?>,
    @JvmField val c: Set<Any?>,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: ComponentFactory,
    @JvmField val g: Set<Any?>,
)
