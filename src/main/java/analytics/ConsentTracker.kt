package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** Hands the user's consent decision to Firebase Analytics. */
class ConsentTracker {

    constructor()

    /** The merged form ServiceRegistry's ads initializer (variant 13) builds; the arguments select that role. */
    constructor(kind: Int, flag: Boolean) : this()

    /** The analytics instance the decision goes to; the ads initializer also switches collection on it. */
    val firebaseAnalytics: FirebaseAnalytics = FirebaseProvider.get()

    /** Applies [status] to every consent type Firebase Analytics knows. */
    fun setConsentStatus(status: FirebaseAnalytics.ConsentStatus) {
        firebaseAnalytics.setConsent(FirebaseAnalytics.ConsentType.entries.associateWith { status })
    }
}
