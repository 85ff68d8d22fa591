package result

import androidx.activity.result.ActivityResultCallback

/** An activity-result callback taking any result type (DispatchingCallback's result roles). */
interface ResultCallback : ActivityResultCallback<Any?>
