package extractor

/** Maps a seek time to the value a binary-search seeker looks for (media3's SeekTimestampConverter, protected there). */
interface TimestampConverter {
    fun timeUsToTargetTime(l: Long): Long
}
