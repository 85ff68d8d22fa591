package physics

/** A fling's decay settings: the scroll [friction] and the device's [physicalCoefficient]. */
class FlingConfig(val kind: Int) {
    var friction: Float = 0f
    var physicalCoefficient: Float = 0f
}
