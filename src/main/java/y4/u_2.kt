package y4

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** androidx's window-insets listener as the merged classes implement it (onApplyWindowInsets compiled to [g]). */
interface u_2 : OnApplyWindowInsetsListener {
    fun g(v: View, insets: WindowInsetsCompat): WindowInsetsCompat

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = g(v, insets)
}
