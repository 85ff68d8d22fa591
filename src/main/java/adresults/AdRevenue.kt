package adresults

/** The revenue of a loaded ad. */
typealias AdRevenue = adrevenue.AdRevenue
