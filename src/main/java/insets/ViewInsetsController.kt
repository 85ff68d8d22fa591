package insets

import android.view.View

/** The soft keyboard control of a view from API 30 on (through its window insets controller). */
class ViewInsetsController(view: View) {
    var view: View = view
}
