package networks

import ads.fullscreen.AdNetwork

/** The network a config entry names. */
object NetworkParser {
    @JvmStatic
    fun parse(name: String): AdNetwork = AdNetwork.fromName(name)
}
