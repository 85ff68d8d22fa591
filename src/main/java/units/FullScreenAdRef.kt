package units

/** This package's spelling of the ad-unit base type. */
typealias FullScreenAdRef = adunits.FullScreenAdRef
