package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import jm.AdUtils

/** Hands out the process's Firebase Analytics instance. */
object FirebaseProvider {
    @JvmStatic
    fun get(): FirebaseAnalytics = FirebaseAnalytics.getInstance(AdUtils.getContext())
}
