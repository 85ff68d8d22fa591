package bidding

/** This package's spelling of a load's revenue. */
typealias AdRevenue = adrevenue.AdRevenue
