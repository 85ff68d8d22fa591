package decay

import physics.FlingCalculator

/** A decay that slows a fling along the Android scroll spline, with distances from [calculator]. */
class SplineDecay(@JvmField val calculator: FlingCalculator)
