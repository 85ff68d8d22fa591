package z4

import android.view.View

/** An accessibility action run on a view; answers whether it was handled. */
interface m_2 {
    fun onClick(v: View): Boolean
}
