// Stand-in for Firebase's ComponentMonitor factory (firebase-common), which traces each component's creation under its name; no trace is taken here.
package com.google.firebase.tracing

import com.google.firebase.components.ComponentFactory

/** Creates [component] through its own factory, as the component named [name]; [kind] is the compiled class's role index. */
class TracedComponentFactory(
    val kind: Int,
    val name: String,
    private val component: nh.b_2,
) : ComponentFactory {
    override fun create(container: Any?): Any? = component.f.create(container)
}
