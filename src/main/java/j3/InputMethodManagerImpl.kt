package j3

import android.view.View

/**
 * The soft-keyboard manager of the view [b]: TaskRunner kind 10 looks its InputMethodManager up
 * from the view's context on first use.
 */
class InputMethodManagerImpl(@JvmField val b: View)
