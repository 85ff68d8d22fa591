package j3

import android.view.View

/** A text input service (TaskRunner kind 11), by its compiled name: [a] is the view it serves. */
class x_2(@JvmField val a: View)
