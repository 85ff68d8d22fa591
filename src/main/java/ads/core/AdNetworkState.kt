package ads.core

/** This package's spelling of the ad-manager contract (a network's manager is one). */
typealias AdNetworkState = ads.AdManager
