package events

import androidx.appcompat.app.AppCompatActivity

/** Something that happened on [activity] that the activity-event router (ServiceRegistry variant 14) handles. */
abstract class ActivityEvent(val activity: AppCompatActivity)
