package app.view

import android.view.View
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

/** Per-view values kept while views are matched by name; reading [viewCache] sets the table up. */
object ViewSupport {
    @JvmField
    val viewCache: MutableMap<View, Any?> = WeakHashMap()
}

/** View attributes read through ViewCompat. */
object ViewAttributes {
    /** The view's transition name, by which shared views are matched. */
    @JvmStatic
    fun nameOf(view: View): String? = ViewCompat.getTransitionName(view)
}
