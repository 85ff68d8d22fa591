@file:Suppress("DEPRECATION")

package app.ads2

import android.graphics.drawable.Drawable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.reflect.Field

/*
 * The window-insets and layout names MultiCallbackAdapter's insets roles use. The system-window
 * insets are read as the libraries' own listeners read them; the layouts' insets state lives in
 * their private fields, reached by reflection.
 */

fun WindowInsetsCompat.systemLeft(): Int = systemWindowInsetLeft

fun WindowInsetsCompat.systemTop(): Int = systemWindowInsetTop

fun WindowInsetsCompat.systemRight(): Int = systemWindowInsetRight

fun WindowInsetsCompat.systemBottom(): Int = systemWindowInsetBottom

/** A copy of these insets with the given system-window insets. */
fun WindowInsetsCompat.replaceSystemInsets(left: Int, top: Int, right: Int, bottom: Int): WindowInsetsCompat =
    replaceSystemWindowInsets(left, top, right, bottom)

/** These insets, as their implementation is asked whether they are consumed. */
val WindowInsetsCompat.impl: WindowInsetsCompat get() = this

fun WindowInsetsCompat.consumed(): Boolean = isConsumed

private fun field(owner: Class<*>, name: String): Field = owner.getDeclaredField(name).apply { isAccessible = true }

private val coordinatorLastInsets = lazy { field(CoordinatorLayout::class.java, "mLastInsets") }
private val coordinatorDrawsStatusBar = lazy { field(CoordinatorLayout::class.java, "mDrawStatusBarBackground") }
private val appBarLastInsets = lazy { field(AppBarLayout::class.java, "lastInsets") }
private val sheetCallbacks = lazy { field(BottomSheetBehavior::class.java, "callbacks") }

/** The last insets the coordinator was handed. */
var CoordinatorLayout.o: WindowInsetsCompat?
    get() = coordinatorLastInsets.value.get(this) as WindowInsetsCompat?
    set(value) = coordinatorLastInsets.value.set(this, value)

/** Whether the coordinator draws its status-bar background. */
var CoordinatorLayout.p: Boolean
    get() = coordinatorDrawsStatusBar.value.getBoolean(this)
    set(value) = coordinatorDrawsStatusBar.value.setBoolean(this, value)

/** The last insets the app bar was handed (null when it does not fit system windows). */
var AppBarLayout.h: WindowInsetsCompat?
    get() = appBarLastInsets.value.get(this) as WindowInsetsCompat?
    set(value) = appBarLastInsets.value.set(this, value)

/** The app bar's status-bar foreground. */
val AppBarLayout.x: Drawable? get() = statusBarForeground

/** The top inset the app bar pads itself by. */
val AppBarLayout.topInset: Int get() = h?.systemWindowInsetTop ?: 0

/** The behavior's sheet callbacks. */
@Suppress("UNCHECKED_CAST")
val BottomSheetBehavior<*>.Y: MutableList<BottomSheetBehavior.BottomSheetCallback?>
    get() = sheetCallbacks.value.get(this) as MutableList<BottomSheetBehavior.BottomSheetCallback?>
