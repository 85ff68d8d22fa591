package player

import androidx.media3.common.Player

/** Something that reports events of [player]. */
class PlayerEventSource(@JvmField val player: Player)
