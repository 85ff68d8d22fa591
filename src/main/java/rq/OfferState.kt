package rq

import offer.OfferFeature

/**
 * The features an offer page lists, in order (premium-only ones show a lock in the basic column).
 * Two states with the same features are equal, so an unchanged list does not redraw the page.
 */
class OfferState(private val features: List<OfferFeature>) : a_2<OfferFeature>, List<OfferFeature> by features {
    override fun equals(other: Any?): Boolean = other is OfferState && other.features == features

    override fun hashCode(): Int = features.hashCode()

    override fun toString(): String = features.toString()
}
