/*
 * Adapts a FuelChartCallback to a LiveData Observer, forwarding every value to the callback.
 */
package app.coroutine

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FuelChartObserver(val callback: FuelChartCallback) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = callback.invoke(value)

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        // Two observers are equal when they wrap equal delegates, which matches hashCode below.
        if (other is Observer<*> && other is FunctionAdapter) {
            return callback == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = callback.hashCode()

}
