package pool

import androidx.sqlite.SQLiteDriver

/** A database connection still to be opened: the driver and the file. */
class PendingConnection(@JvmField val factory: SQLiteDriver, @JvmField val fileName: String)
