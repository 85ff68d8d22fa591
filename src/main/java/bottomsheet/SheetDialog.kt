package bottomsheet

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom-sheet dialog as its edge-to-edge insets listener handles it: the sheet view and the
 * edge-to-edge callback currently attached to the sheet's behavior.
 */
open class SheetDialog(context: Context, theme: Int = 0) : BottomSheetDialog(context, theme) {
    @JvmField
    var edgeToEdgeCallback: EdgeCallback? = null

    /** The sheet itself (Material's design_bottom_sheet frame), once the dialog has its content. */
    val bottomSheet: FrameLayout?
        get() = findViewById(com.google.android.material.R.id.design_bottom_sheet)
}
