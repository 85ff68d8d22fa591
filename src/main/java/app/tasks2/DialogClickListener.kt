package app.tasks2

import android.content.DialogInterface

/**
 * Dialog button listener whose action is picked by [kind]. Kind 3 (the paywall's offline notice)
 * only closes the dialog.
 */
class DialogClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
