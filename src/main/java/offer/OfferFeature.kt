/*
 * Immutable value pairing a feature title with a premium-only flag.
 */
package offer

data class OfferFeature(
    val title: String,
    val isPremiumOnly: Boolean
)
