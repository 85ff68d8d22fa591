package ads.refresh

/** The placements' callbacks, as the AdMob banner listener reads them: the state registry. */
typealias PlacementCallbackRegistry = AdStateRegistry
