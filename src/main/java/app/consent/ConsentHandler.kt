package app.consent

import androidx.appcompat.app.AppCompatActivity

/** Gathers the user's ad consent; true when ads may be requested. */
interface ConsentHandler {
    suspend fun requestConsent(activity: AppCompatActivity): Boolean
}
