package sync

/** A plain object to synchronize on; the view-model lookup and creation share one. */
class Lock
