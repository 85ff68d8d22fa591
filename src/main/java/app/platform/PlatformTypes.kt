package app.platform

import android.content.res.Resources
import android.graphics.Typeface
import app.content.ResourceRequest
import java.util.concurrent.atomic.AtomicBoolean

/** The holder of the action a disposable effect runs when it leaves. */
typealias Holder = t2.o1_2

/** Loads the resources that requests name. */
object ResourceLoader {
    /** The typeface of the font resource [request] names. */
    @JvmStatic
    fun load(request: ResourceRequest, resources: Resources): Typeface = resources.getFont(request.key)
}

/** A process-wide flag that lets a signal go out once until it is cleared. */
object OnceGuard {
    @JvmField
    val fired = AtomicBoolean(false)
}

/**
 * A subscription's entries ([registry]); [onEmpty] runs when the last one is gone.
 */
class Subscription(@JvmField val registry: Entries, private val whenEmpty: () -> Unit) {
    fun onEmpty() = whenEmpty()

    /** The entries, in the first [count] slots of [items]. */
    class Entries {
        @JvmField
        var items: Array<Any?> = arrayOfNulls(16)

        @JvmField
        var count = 0

        fun add(entry: Any?) {
            if (count == items.size) items = items.copyOf(count * 2)
            items[count++] = entry
        }

        fun removeAt(index: Int) {
            System.arraycopy(items, index + 1, items, index, count - index - 1)
            items[--count] = null
        }
    }
}
