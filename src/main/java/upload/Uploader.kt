package upload

/** The transport runtime's uploader as the merged callbacks read it: the store its client metrics live in. */
class Uploader(@JvmField val metricsStore: Any?)
