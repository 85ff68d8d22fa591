// Stand-in for a Firebase Crashlytics internal type (its default settings transform, under its compiled name); Crashlytics does not run here.
package ph

import org.json.JSONObject

/** Answers the default settings, whatever the reply says. */
class b_2(@JvmField val kind: Int) : bi.f_2 {
    override fun f(timeProvider: kh.c_2, payload: JSONObject): bi.c_2 = defaultSettings()

    companion object {
        /** Settings that expire in an hour, with crash reports on and the default limits. */
        @JvmStatic
        fun defaultSettings(): bi.c_2 = bi.c_2(
            System.currentTimeMillis() + 3600_000L,
            androidx.work.q_2(8, 4),
            bi.b_2(true, false, false),
            10.0,
            1.2,
            60
        )
    }
}
