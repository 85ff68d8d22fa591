package media

/** Describes one load task of a media source. */
class LoadInfo(@JvmField val loadTaskId: Long)
