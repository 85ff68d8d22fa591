package com.vungle.ads.internal.presenter

import android.content.DialogInterface

/** Dialog button listener; [kind] 1 runs [task] when the button is pressed. */
class b_2(val task: Runnable, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            1 -> task.run()
        }
    }
}
