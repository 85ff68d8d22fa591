package layout

import android.view.View
import java.util.WeakHashMap

/** The window-insets holders, one per Compose view; read before a page takes its insets. */
object InsetsHolder {
    @JvmField
    val viewMap: WeakHashMap<View, Any> = WeakHashMap()
}
