package messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/** A message intent handed to the messaging service, and the task finished when it was handled. */
class PendingIntentWork(@JvmField val intent: Intent, @JvmField val taskSource: TaskCompletionSource<Void?>)
