package compat

import android.view.View

/** The soft keyboard control of [view] before API 30 (through the input method manager). */
class LegacyViewHelper(val view: View)
