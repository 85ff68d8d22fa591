package actionmode

import android.content.Context
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.SupportActionModeWrapper

/**
 * AppCompat's framework-facing wrapper of a support action mode, with the wrapped mode exposed so
 * a callback wrapper can find the wrapper it already made for a mode.
 */
class ActionModeWrapper(
    context: Context,
    @JvmField val wrappedMode: ActionMode,
) : SupportActionModeWrapper(context, wrappedMode)
