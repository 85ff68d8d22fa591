package activityevents

import androidx.appcompat.app.AppCompatActivity
import events.ActivityEvent

/** Back on a screen: the router runs the exit flow (exit dialog, rate-us prompt, or finish). */
class CommonActivityEvent(activity: AppCompatActivity) : ActivityEvent(activity)

/** The start screen is ready: the router hands the activity to its start handler. */
class StartScreenEvent(activity: AppCompatActivity) : ActivityEvent(activity)
