// Stand-in for the RevenueCat SDK: the offerings of the project.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

/**
 * Every identifier the app asks for answers an offering with one package for the product of that
 * identifier, so the app sees the products it is configured for; the current offering is empty.
 */
class Offerings internal constructor() {

    val current: Offering? = null

    operator fun get(identifier: String): Offering? =
        Offering(identifier, listOf(Package(identifier, StoreProduct(identifier), identifier)))
}

class Offering(val identifier: String, val availablePackages: List<Package>)

class Package(val identifier: String, val product: StoreProduct, val offering: String)
