/*
 * Pairs an ad unit id with a placement id, with value equality.
 */
package ads.mediation

data class MintegralSlotIdentifier(val adUnitId: String, val placementId: String)
