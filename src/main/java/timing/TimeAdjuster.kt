package timing

/** Maps a time value onto the clock its owner uses; the identity adjuster returns it unchanged. */
interface TimeAdjuster {
    fun adjust(value: Long): Long
}
