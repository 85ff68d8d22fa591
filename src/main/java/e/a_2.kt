package e

import androidx.activity.OnBackPressedCallback

/** Shape of a back-press callback, by its compiled name (an OnBackPressedCallback, removed on disposal). */
abstract class a_2(enabled: Boolean) : OnBackPressedCallback(enabled)
