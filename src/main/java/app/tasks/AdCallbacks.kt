package app.tasks

import adrevenue.AdRevenue

/**
 * Answer of one network load: [onLoaded] with the ad's revenue once it is cached, or [onFailed]
 * with the network's message when it has no ad.
 */
class AdCallbacks(
    val onLoaded: (AdRevenue) -> Unit,
    val onFailed: (String?) -> Unit
)
