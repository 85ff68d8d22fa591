package ads.scar

import adunits.FullScreenAdRef

/* The names the auction results read an ad unit under. */

/** The ad unit's format key ("interstitial", ...). */
internal val FullScreenAdRef.adTypeName: String get() = format

internal val FullScreenAdRef.adInstanceId: String get() = instanceId
