// Stand-in for a Firebase Crashlytics internal type (the settings JSON transform, under its compiled name); Crashlytics does not run here.
package bi

import org.json.JSONObject

/** Turns a settings reply into settings; [timeProvider] gives the current time. */
interface f_2 {
    fun f(timeProvider: kh.c_2, payload: JSONObject): c_2
}
