/*
 * Base class for pipeline steps. Subclasses must implement apply and may override buildRequest,
 * which returns null by default. Every step prints as its simple class name, or as an empty string
 * for an anonymous subclass.
 */
package pipeline.core

import androidx.datastore.preferences.protobuf.l
import engine.StepOptions
import engine.StepRequest
import engine.StepTarget
import runtime.StepContext

abstract class Step(val primary: Int = 0, val secondary: Int = 0) {
    open fun buildRequest(input: l): StepRequest? = null

    abstract fun apply(input: l, target: StepTarget, options: StepOptions, context: StepContext, callback: StepCallback)

    override final fun toString(): String = this::class.simpleName.orEmpty()
}
