package textinput

import android.content.Context
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.SoftwareKeyboardControllerCompat
import v6.ValueHolder

/**
 * Text input for [view]: requests wait in [commandQueue] until TaskRunner kind 14 applies the batch
 * (restart input, show or hide the keyboard) through [inputMethodManager].
 */
class TextInputService(val view: View) {
    val inputMethodManager = InputMethods(view)

    /** The frame callback waiting to apply the queue; cleared when the batch is applied. */
    var frameCallback: Choreographer.FrameCallback? = null

    val commandQueue = CommandQueue()

    /** Commands in the order they were sent; [content] holds the first [size] of them. */
    class CommandQueue {
        var content = arrayOfNulls<Any?>(16)
            private set
        var size = 0
            private set

        fun add(command: TextInputCommand) {
            if (size == content.size) {
                content = content.copyOf(size * 2)
            }
            content[size++] = command
        }

        fun clear() {
            content.fill(null, 0, size)
            size = 0
        }
    }

    /** The system input method manager, looked up on first use, and the view's keyboard controller. */
    class InputMethods(val view: View) {
        val lazyManager: Lazy<InputMethodManager> = lazy(LazyThreadSafetyMode.NONE) {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        val controllerHolder = ValueHolder(SoftwareKeyboardControllerCompat(view))
    }
}
