package ads

/** The lifecycle events of a shown ad view, under the name TaggedDelegate implements them. */
typealias AdHandle = ads.refresh.AdLifecycleEvents
