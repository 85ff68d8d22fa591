/*
 * Receives the Google Mobile Ads initialization result, logs one line per mediation adapter with
 * its state and latency, and then moves the owning FullScreenAdManager from initializing to
 * initialized.
 */
package app.ads3

import android.util.Log
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import timber.log.Timber

/**
 * Listener for Google Ads SDK initialization completion.
 */
class AdInitListener(
    private val adManager: FullScreenAdManager
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Log success
        Timber.d("Google Ads SDK initialized")

        // Log adapter status
        Timber.d("Adapter initialization status:")
        // Each entry logs like "• MobileAds: READY (latency: 12 ms)", because substringAfterLast
        // keeps only the text after the last dot of the adapter class name; a name with no dot
        // prints whole. READY entries log at DEBUG and NOT_READY entries at WARN.
        initializationStatus.adapterStatusMap.forEach { (adapter, status) ->
            Timber.log(
                when (status.initializationState) {
                    AdapterStatus.State.READY -> Log.DEBUG
                    AdapterStatus.State.NOT_READY -> Log.WARN
                },
                "• %s: %s (latency: %d ms)",
                adapter.substringAfterLast("."),
                status.initializationState,
                status.latency
            )
        }

        // Mark initialization as finished
        adManager.initialized.value = true
        // initialized is set before initializing is cleared, so between the two writes both flags
        // read true rather than both false.
        adManager.initializing.set(false)
    }
}
