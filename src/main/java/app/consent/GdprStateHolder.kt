package app.consent

import org.json.JSONObject

/** The last GDPR consent handed to InMobi, kept for when its SDK initializes later. */
object GdprStateHolder {
    @JvmField
    @Volatile
    var gdprConsent: JSONObject? = null
}
