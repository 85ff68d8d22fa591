package v0

import android.view.ActionMode

/** Shape of a text toolbar, by its compiled name: the text state [e] it serves and its shown action mode [h]. */
abstract class g_2(@JvmField val e: r1.v_2) {
    @JvmField
    var h: ActionMode? = null
}
