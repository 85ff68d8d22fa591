/*
 * Asks the user for ad consent through Google's User Messaging Platform, then applies the answer
 * to app preferences and to several ad network SDKs. requestConsent suspends the caller until a
 * Boolean is known. That happens at once when consent information already allows ad requests, or
 * otherwise after a consent-info update whose listeners hold the continuation. The trailing
 * also-block turns that Boolean into 1/0 flags, an inverted do-not-sell flag, a US Privacy string
 * and a JSON object kept in GdprStateHolder.
 */
package app.consent

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import logging.Logger2
import com.applovin.sdk.AppLovinPrivacySettings
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.inmobi.sdk.InMobiSdk
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.metadata.MetaData
import com.unity3d.mediation.LevelPlay
import com.vungle.ads.VunglePrivacySettings
import config.ConfigLock
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class ConsentManager : ConsentHandler {
    init {
        // Acquires the configuration lock once before reading shared state.
        synchronized(ConfigLock.lock) {}
    }

    private val debugMode = false
    @JvmField
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context())

    /**
     * Returns true without any update request when ads can already be requested. Otherwise the
     * coroutine stays suspended until one of the two listeners resumes it, and cancelling the
     * caller cancels the wait.
     */
    override suspend fun requestConsent(activity: AppCompatActivity): Boolean =
        suspendCancellableCoroutine { continuation ->
            if (consentInformation.canRequestAds()) {
                Logger2.instance.log("Already can request ads, returning early")
                continuation.resume(true)
            } else {
                ConsentRequestParameters.Builder()
                    .apply {
                        if (debugMode) {
                            setConsentDebugSettings(
                                ConsentDebugSettings.Builder(activity)
                                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                                    .setForceTesting(true)
                                    .build()
                            )
                        }
                    }
                    .build()
                    .also { consentRequestParameters ->
                        consentInformation.requestConsentInfoUpdate(
                            activity,
                            consentRequestParameters,
                            ConsentInfoSuccessListener(this@ConsentManager, activity, continuation),
                            ConsentInfoFailureListener(continuation)
                        )
                    }
            }
        }.also { isConsent ->
            val isConsentValue = if (isConsent) 1 else 0
            // Runs after resumption in both branches. For example, isConsent false gives
            // isConsentValue 0, so gad_rdp is stored as 1 in the preferences file named after the
            // package; with consent the key is removed instead.
            activity.getSharedPreferences("${activity.packageName}_preferences", Context.MODE_PRIVATE)
                .edit {
                    if (isConsentValue == 1) {
                        remove("gad_rdp")
                    } else {
                        putInt("gad_rdp", 1)
                    }
                }
            PangleMediationAdapter.setPAConsent(isConsentValue)
            // Inverts the flag for opt-out style settings: consent 1 gives 0, and no consent (0)
            // gives 1.
            val ccpaValue = isConsentValue xor 1
            MBridgeSDKFactory.getMBridgeSDK().apply {
                setConsentStatus(activity, isConsentValue)
                // Do-not-track is therefore true exactly when consent is missing.
                setDoNotTrackStatus(activity, ccpaValue != 0)
            }
            VunglePrivacySettings.setCCPAStatus(isConsentValue == 1)
            AppLovinPrivacySettings.setHasUserConsent(isConsentValue != 0)
            // Only the third character differs: N with consent and Y without, the opt-out position
            // of the US Privacy string.
            InneractiveAdManager.setUSPrivacyString(
                if (isConsentValue == 1) "1YNN" else "1YYN"
            )
            val consentObject = JSONObject()
            // Same flag as a string for the "gdpr" key: "1" with consent and "0" without.
            val isUnderAgeChar = if (isConsentValue == 1) "1" else "0"
            consentObject
                .put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, isConsentValue == 1)
                .put("gdpr", isUnderAgeChar)
            val previousConsent = GdprStateHolder.gdprConsent
            // Sent to InMobi only when its SDK is already initialized, but the object is stored in
            // GdprStateHolder in either case.
            if (InMobiSdk.isSDKInitialized()) {
                InMobiSdk.updateGDPRConsent(consentObject)
            }
            GdprStateHolder.gdprConsent = consentObject
            MetaData(activity).apply {
                set("gdpr.consent", isConsent)
                set("privacy.consent", isConsent)
                // commit() publishes both keys set above on this MetaData instance.
                commit()
            }
            // Passed as a string: "false" with consent and "true" without.
            LevelPlay.setMetaData("do_not_sell", (ccpaValue != 0).toString())
        }
}
