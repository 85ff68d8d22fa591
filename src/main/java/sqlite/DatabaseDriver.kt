package sqlite

/** An SQLite driver. */
typealias DatabaseDriver = androidx.sqlite.SQLiteDriver
