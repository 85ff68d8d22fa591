package `is`

/** A font request callback (FontsContractCompat.FontRequestCallback), by its compiled name. */
typealias d_2 = androidx.core.provider.FontsContractCompat.FontRequestCallback
