package alert

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View

/** What a dialog is built from, as AdapterHelper's dialog role collects it (fields under their compiled names). */
class AlertParams(@JvmField val a: Context) {
    @JvmField val b: LayoutInflater = LayoutInflater.from(a)
    /** Icon. */
    @JvmField var c: Drawable? = null
    /** Title. */
    @JvmField var d: CharSequence? = null
    /** Custom title view. */
    @JvmField var e: View? = null
    /** Message. */
    @JvmField var f: String? = null
    /** Positive button text and listener. */
    @JvmField var g: CharSequence? = null
    @JvmField var h: DialogInterface.OnClickListener? = null
    /** Negative button text and listener. */
    @JvmField var i: CharSequence? = null
    @JvmField var j: DialogInterface.OnClickListener? = null
    /** Cancelable. */
    @JvmField var k: Boolean = true
    @JvmField var l: DialogInterface.OnKeyListener? = null
    /** Item adapter (a ListAdapter), or null for none. */
    @JvmField var m: Any? = null
    /** Item click listener. */
    @JvmField var n: DialogInterface.OnClickListener? = null
    /** Custom content view. */
    @JvmField var o: View? = null
    /** Single-choice list. */
    @JvmField var p: Boolean = false
    /** Checked item, -1 for none. */
    @JvmField var q: Int = -1
}
