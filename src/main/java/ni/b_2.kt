package ni

/** A font request callback (FontsContractCompat.FontRequestCallback), by its compiled name. */
typealias b_2 = androidx.core.provider.FontsContractCompat.FontRequestCallback
