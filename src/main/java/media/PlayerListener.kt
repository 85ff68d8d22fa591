package media

/** media3's player listener. */
typealias PlayerListener = androidx.media3.common.Player.Listener
