package input

import android.view.View

/** Holds the view that text input goes to. */
interface InputViewRef {
    val view: Any
}

/** A text-input session on [view]. */
interface InputSession {
    val view: View
}
