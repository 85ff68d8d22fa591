package receivers

import android.content.BroadcastReceiver

/** Receiver of property-changed broadcasts; [registered] records that it has been registered. */
abstract class PropertyChangeReceiver : BroadcastReceiver() {
    @JvmField
    var registered: Boolean = false
}
