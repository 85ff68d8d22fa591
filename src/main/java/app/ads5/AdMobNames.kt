package app.ads5

import ads.refresh.AdState
import ads.refresh.AdStateRegistry
import adunits.FullScreenAdRef
import app.util.MultiTaskHandler

/* The names AdMobLoader reads the placement states and the reporter under. */

/** The placement's current load state. */
internal fun AdStateRegistry.find(placement: String): AdState = getState(placement)

/** The state's name, reported with a load request. */
internal val AdState.unitId: String get() = stateName

/** Reports a load request of [adUnit] from [triggerSource], with the placement's [state]. */
internal fun MultiTaskHandler.trackLoadRequest(network: String, adUnit: FullScreenAdRef, triggerSource: String, state: String) =
    reportAdRequest(network, adUnit, triggerSource, state)
