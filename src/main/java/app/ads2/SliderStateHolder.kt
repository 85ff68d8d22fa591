package app.ads2

/** A slider's state: [floatState] is its current value, moved by drag deltas. */
class SliderStateHolder(@JvmField val floatState: FloatState)
