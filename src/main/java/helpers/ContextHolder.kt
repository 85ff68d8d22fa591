package helpers

import android.content.Context

/** Holds a [context] ([kind] tells what it is held for). */
class ContextHolder(val context: Context, val kind: Int)
