package v3

import android.app.Dialog
import android.content.Context
import androidx.compose.ui.platform.AbstractComposeView

/** Shape of a Compose dialog window, by its compiled name: a Dialog whose content is the compose view [h]. */
abstract class q_2(context: Context, @JvmField val h: AbstractComposeView) : Dialog(context)
