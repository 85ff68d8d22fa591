package ak

import kotlinx.coroutines.CoroutineScope

/**
 * detectTapGestures with its defaults, in compiled form (SuspendBlock case 10): the block that
 * waits for taps in [scope]. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. The block returns at once.
 */
@Suppress("UNUSED_PARAMETER")
fun o_2(
    scope: Any?,
    onPress: Any?,
    onDoubleTap: Any?,
    onLongPress: Any?,
    onTap: Any?,
    continuation: Any?,
    defaults: Int,
): suspend CoroutineScope.() -> Unit = {}
