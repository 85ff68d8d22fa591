package activityresult

/** An activity result callback, as the merged callbacks implement it. */
typealias ResultCallback = androidx.activity.result.ActivityResultCallback<Any?>
