package bottomsheet

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Keeps an edge-to-edge bottom sheet's content clear of the status bar: while the sheet's top is
 * under the status bar ([insets]' top), the sheet is padded down by the overlap.
 */
class EdgeCallback(private val bottomSheet: View?, private val insets: WindowInsetsCompat) :
    BottomSheetBehavior.BottomSheetCallback() {

    private val basePaddingTop = bottomSheet?.paddingTop ?: 0

    private var window: Window? = null

    /** Attaches the dialog's window and pads the sheet for where it is now. */
    fun attachWindow(window: Window?) {
        this.window = window
        bottomSheet?.let { pad(it) }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) = pad(bottomSheet)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = pad(bottomSheet)

    private fun pad(sheet: View) {
        val statusTop = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val overlap = if (sheet.top < statusTop) statusTop - sheet.top else 0
        sheet.setPadding(sheet.paddingLeft, basePaddingTop + overlap, sheet.paddingRight, sheet.paddingBottom)
    }
}
