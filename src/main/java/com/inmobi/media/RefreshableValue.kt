/*
 * Backs a read-only delegated property with a cached value that a coroutine in MediaCoroutineScope
 * recomputes by calling refreshLogic. A read that starts a refresh does not wait for it and
 * returns the value currently stored, so the first read can still see the constructor's value.
 */
package com.inmobi.media

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

class RefreshableValue(
    @Volatile
    private var value: Any?,
    private val refreshLogic: () -> Any?,
    private val refreshOnAccess: Boolean = false,
    refreshNow: Boolean = false
) : ReadOnlyProperty<Any?, Any?> {
    private val refreshTriggered = AtomicBoolean(false)

    private var refreshStarted = false

    init {
        if (refreshNow) {
            refresh()
        }
    }

    // Only one refresh runs at a time; the flag is cleared once the new value is stored.
    private fun refresh() {
        if (refreshTriggered.compareAndSet(false, true)) {
            refreshStarted = true
            MediaCoroutineScope.scope.launch {
                value = refreshLogic()
                refreshTriggered.set(false)
            }
        }
    }

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Any? {
        // refreshStarted is set on the first trigger, so without refreshOnAccess only one refresh
        // ever runs, and refreshNow makes it true before any read.
        if (refreshOnAccess || !refreshStarted) {
            refresh()
        }

        return value
    }
}
