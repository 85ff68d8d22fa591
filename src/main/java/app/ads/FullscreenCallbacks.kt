package app.ads

import adlistener.BaseAdListener

/** Base of the callback bundles of the fullscreen formats (standard fullscreen and rewarded). */
abstract class FullscreenCallbacks : BaseAdListener()
