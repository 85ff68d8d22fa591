package results

/** A disk-cache entry found for a read ([kind] tells what the entry is read as). */
class EntryResult(val entry: Any, val kind: Int)
