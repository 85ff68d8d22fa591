package alert

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView

/**
 * The parts of an [AlertDialog] as AdapterHelper's buildDialog sets them (AppCompat's
 * AlertController, fields under their compiled names); the dialog lays them out when it is
 * created.
 */
class AlertController(@JvmField val dialog: Dialog) {
    /** Custom title view, used instead of [d] and [s]. */
    @JvmField var w: View? = null
    /** Title text. */
    @JvmField var d: CharSequence? = null
    /** Title view, once created. */
    @JvmField var u: TextView? = null
    /** Title icon. */
    @JvmField var s: Drawable? = null
    /** Icon view, once created. */
    @JvmField var t: ImageView? = null
    /** Message text. */
    @JvmField var e: CharSequence? = null
    /** Message view, once created. */
    @JvmField var v: TextView? = null
    /** Layout of the item list. */
    @JvmField var A: Int = android.R.layout.select_dialog_item
    /** Layout of a single-choice item. */
    @JvmField var B: Int = android.R.layout.select_dialog_singlechoice
    /** Layout of a plain item. */
    @JvmField var C: Int = android.R.layout.select_dialog_item
    /** Adapter of the item list. */
    @JvmField var x: ListAdapter? = null
    /** Checked item of a single-choice list, -1 for none. */
    @JvmField var y: Int = -1
    /** The item list. */
    @JvmField var f: ListView? = null
    /** Custom content view. */
    @JvmField var g: View? = null
    /** Whether the custom view sets its own spacing. */
    @JvmField var h: Boolean = false

    /** Button texts and listeners by DialogInterface.BUTTON_* (positive -1, negative -2, neutral -3). */
    @JvmField val buttonTexts = HashMap<Int, CharSequence>()
    @JvmField val buttonListeners = HashMap<Int, DialogInterface.OnClickListener?>()

    /** Sets the button [whichButton] to [text], calling [listener] (then dismissing) when tapped. */
    fun c(whichButton: Int, text: CharSequence, listener: DialogInterface.OnClickListener?) {
        buttonTexts[whichButton] = text
        buttonListeners[whichButton] = listener
    }
}
