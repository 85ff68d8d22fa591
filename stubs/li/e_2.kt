// Stand-in for a Firebase Crashlytics internal type (its version-3 settings transform, under its compiled name); Crashlytics does not run here.
package li

import org.json.JSONObject

/** Answers the default settings, as Crashlytics is not running to use any others. */
class e_2(@JvmField val kind: Int) : bi.f_2 {
    override fun f(timeProvider: kh.c_2, payload: JSONObject): bi.c_2 = ph.b_2.defaultSettings()
}
