package ads.nativeview

import ads.refresh.AdLifecycleEvents

/** The lifecycle control of a shown native ad (its AdMob role destroys the NativeAd). */
interface AdControl : AdLifecycleEvents
