package adsupport

/** This package's spelling of a shown ad's lifecycle events. */
typealias AdHandle = ads.refresh.AdLifecycleEvents
