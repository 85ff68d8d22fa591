package analytics

/** A player analytics event handed to the collector's listeners; kind 2 is "player released". */
class AnalyticsEvent(val kind: Int)
