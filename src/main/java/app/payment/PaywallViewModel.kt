package app.payment

import androidx.lifecycle.ViewModel

/**
 * Holds the launcher in a ViewModel so it outlives configuration changes.
 */
class PaywallViewModel(private val launcher: RevenueCatPaywallActivityLauncher) : ViewModel()
