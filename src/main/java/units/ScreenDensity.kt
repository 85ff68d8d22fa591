package units

/** The screen density (pixels per dp). */
interface ScreenDensity {
    fun density(): Float
}
